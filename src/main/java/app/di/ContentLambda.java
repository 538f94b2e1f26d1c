/*
 * Supplies the two composable bodies that ComposableHolder wraps, chosen by switching_field: 0
 * draws HomeScreen, and any other value draws AppTheme around ComposableHolder.contentComposable.
 * Both return Unit and skip their body when Compose reports no change.
 */
package app.di;

import android.support.v4.media.session.h_2;

import app.ui6.StringResources;
import app.theme.AppThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.Navigator;

public final class ContentLambda implements Function2 {
    public static final ContentLambda contentLambda = new ContentLambda(0);
    public static final ContentLambda overlayLambda = new ContentLambda(1);
    public final int switching_field;

    public ContentLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip when the changed flags report nothing new and the composer allows skipping.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    StringResources.HomeScreen(h_2.O(new Navigator[0], composer), composer, 8);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Reads contentComposable at invoke time, after ComposableHolder's static
                    // initializer has built it, so the overlay nests the content block.
                    AppThemeKt.AppTheme(false, ComposableHolder.contentComposable, composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
