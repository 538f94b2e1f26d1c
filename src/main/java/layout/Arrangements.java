/*
 * Compose Foundation's top, bottom, start and center arrangements as Java static constants,
 * fetched once when the class initialises.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {

    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical bottom = Arrangement.INSTANCE.getBottom();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /**
     * Center fits both rows and columns.
     */
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    private Arrangements() {
    }
}
