/*
 * Wraps Compose UI's materializerOf for Java callers. Given a modifier, it returns the function
 * that applies that modifier to a layout node as it is emitted through a SkippableUpdater.
 */
package measure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutMaterializer {

    private LayoutMaterializer() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
