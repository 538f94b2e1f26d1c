/*
 * Composable body that draws a separator in the app's background color. It skips its group instead
 * when nothing changed and the composer allows skipping.
 */
package app.profile;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.Separator;

import composeruntime.Composer;

public final class ContentComposable implements Function2 {
    public static final ContentComposable INSTANCE = new ContentComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flag bits masked by 11 equal 2 and getSkipping is true; any other
        // combination redraws.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Separator.draw(null, AppColors.background, 0.0f, 0.0f, composer, 48, 13);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
