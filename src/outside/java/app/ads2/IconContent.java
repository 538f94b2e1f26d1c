/*
 * Draws one of four small pieces of UI, chosen by kind: a dice icon, the placeholder prompt text,
 * a clear-text icon or a close icon. Four shared instances, one per kind, are made at class load
 * and wrapped by the composable holders. Each invoke takes a composer and an integer. When that
 * integer masked with 11 equals 2 and the composer reports it is skipping, it skips to the end of
 * the group instead of drawing.
 */
package app.ads2;

import androidx.compose.ui.graphics.painter.Painter;
import com.quarefen.magicapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.AppColors;
import theme.AppTypography;
import graphics.SizeMode;
import modifier.ModifierCompanion;
import material.IconUtils;
import material.TextUtils2;
import res.HelpScreen;
import runtime.GroupComposer;
import support.StringResources;

public final class IconContent implements Function2 {
    public static final IconContent clearIconContent;
    public static final IconContent closeIconContent;
    public static final IconContent diceIconContent;
    public static final IconContent placeholderTextContent;
    // Selects which of the four contents below this instance draws.
    public final int kind;


    static {
        IconContent iconContent = new IconContent(0);
        diceIconContent = iconContent;
        IconContent iconContent2 = new IconContent(1);
        placeholderTextContent = iconContent2;
        IconContent iconContent3 = new IconContent(2);
        clearIconContent = iconContent3;
        IconContent iconContent4 = new IconContent(3);
        closeIconContent = iconContent4;
    }

    /**
     * Kind is fixed at construction, and any value other than 0 to 2 behaves like 3.
     */
    public IconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GroupComposer composer = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 draws the dice drawable with no content description and with the
                    // default modifier and tint.
                    IconUtils.Icon(HelpScreen.painterResource(R.drawable.ic_dice, composer), null, null, 0L, composer, 56, 12);
                }
                return Unit.INSTANCE;
            case 1:
                GroupComposer composer2 = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kind 1 draws the string resource in AppColors.textColor using the
                    // placeholder typography style.
                    TextUtils2.Text(StringResources.stringResource(R.string.type_anything_you_would_like_to_see, composer2), null, AppColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.placeholder.style, composer2, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            case 2:
                GroupComposer composer3 = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Painter painterResource = HelpScreen.painterResource(R.drawable.ic_clear, composer3);
                    long j = SizeMode.tint;
                    // Kind 2 draws the clear drawable with the content description "clear text"
                    // and SizeMode.tint as its tint.
                    IconUtils.Icon(painterResource, "clear text", androidx.compose.foundation.layout.c_2.j(ModifierCompanion.modifier, 14), j, composer3, 3512, 0);
                }
                return Unit.INSTANCE;
            // Any kind other than 0 to 2 lands here and draws the close drawable tinted with
            // AppColors.iconTint, with no description.
            default:
                GroupComposer composer4 = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    IconUtils.Icon(HelpScreen.painterResource(R.drawable.ic_close, composer4), null, ModifierCompanion.modifier, AppColors.iconTint, composer4, 3512, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
