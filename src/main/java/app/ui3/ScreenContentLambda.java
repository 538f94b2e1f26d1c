/*
 * Four shared composable bodies chosen by index: a back arrow icon, a prompt hint text, a close
 * icon and a union icon. Each call casts its arguments to a Composer and changed flags. It skips
 * when nothing changed and skipping is allowed, and otherwise draws one element from a drawable or
 * string resource with app colors. The static instances are wrapped by the preview holder classes,
 * so each index draws the same element wherever it is used.
 */
package app.ui3;

import com.quarefen.magicapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.AppColors;
import app.theme.Typography;
import common.StringResources;
import androidx.compose.runtime.Composer;
import drawables.HelpScreen;
import material.IconUtils;
import material.TextUtils2;
import modifiers.ModifierCompanion;

public final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda BACK_ARROW = new ScreenContentLambda(0);
    public static final ScreenContentLambda TYPE_PROMPT_TEXT = new ScreenContentLambda(1);
    public static final ScreenContentLambda CLOSE_ICON = new ScreenContentLambda(2);
    public static final ScreenContentLambda UNION_ICON = new ScreenContentLambda(3);
    /**
     * Values 0 to 2 each pick their own branch; any other value, negatives included, falls to the
     * default and draws the union icon.
     */
    public final int index;

    public ScreenContentLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconUtils.Icon(HelpScreen.painterResource(R.drawable.ic_left_arrow, composer), null, null, AppColors.iconTintPrimary, composer, 3128, 4);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Renders the type-anything hint string in the prompt text color with the
                    // medium body style.
                    TextUtils2.Text(StringResources.stringResource(R.string.type_anything_you_would_like_to_see, composer2), null, AppColors.promptTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.body.medium, composer2, 384, 0, 65530);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike the back arrow, the close and union icons pass an explicit modifier
                    // along with their own tint.
                    IconUtils.Icon(HelpScreen.painterResource(R.drawable.ic_close, composer3), null, ModifierCompanion.INSTANCE, AppColors.closeIconTint, composer3, 3512, 0);
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    IconUtils.Icon(HelpScreen.painterResource(R.drawable.union, composer4), null, ModifierCompanion.INSTANCE, AppColors.unionIconTint, composer4, 3512, 0);
                }
                return unit;
        }
    }
}
