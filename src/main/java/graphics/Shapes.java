/*
 * Holds Compose's rectangle shape as a constant, in a class that cannot be instantiated.
 */
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Shapes {

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private Shapes() {
    }
}
