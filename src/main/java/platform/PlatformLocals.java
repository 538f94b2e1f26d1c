/*
 * Holds Compose UI's Android composition locals in static fields for Java callers.
 */
package platform;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose UI's Android composition locals. */
public final class PlatformLocals {

    /**
     * Read once at class load; it yields the composition's Context.
     */
    public static final ProvidableCompositionLocal<Context> context =
            AndroidCompositionLocals_androidKt.getLocalContext();

    /**
     * Private, so the class only holds static fields.
     */
    private PlatformLocals() {
    }
}
