package q0;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material's shapes composition local under its shrunk name. */
public final class h4_2 {
    private h4_2() {
    }

    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
