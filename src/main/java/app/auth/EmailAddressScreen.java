/*
 * Draws the localized email address label as a Compose text element in the app's text color and
 * body typography, exposed through one shared Function2 instance.
 */
package app.auth;

import com.quarefen.magicapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.AppColors;
import theme.AppTypography;

import material.TextUtils2;

import androidx.compose.runtime.Composer;

import resources.StringResources;

public final class EmailAddressScreen implements Function2 {
    public static final EmailAddressScreen INSTANCE = new EmailAddressScreen();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips emitting the label when the changed bits under mask 11 equal 2 and the composer
        // allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextUtils2.text(StringResources.getString(R.string.email_address, composer), null, AppColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.defaults.body, composer, 384, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
