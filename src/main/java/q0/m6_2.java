package q0;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material's typography composition local under its shrunk name. */
public final class m6_2 {
    private m6_2() {
    }

    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();
}
