package q0;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material's colors composition local under its shrunk name. */
public final class k0_2 {
    private k0_2() {
    }

    public static final ProvidableCompositionLocal<Colors> a = ColorsKt.getLocalColors();
}
