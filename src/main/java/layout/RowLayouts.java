/*
 * Gives Java code the row measure policy for a horizontal arrangement and a vertical alignment.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowLayouts {

    private RowLayouts() {
    }

    public static MeasurePolicy rowMeasurePolicy(
            Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Passing 0 as the changed mask makes the composer check the arguments itself.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
