/*
 * Exposes Material 3's typography composition local as a Java static field, read once when the
 * class loads; the class cannot be instantiated.
 */
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's typography composition local. */
public final class TypographyLocal {

    public static final ProvidableCompositionLocal<Typography> local = TypographyKt.getLocalTypography();

    private TypographyLocal() {
    }
}
