/*
 * Holds Compose alignment constants as static fields, so Java code can read them without going
 * through Alignment.Companion.
 */
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    /**
     * The Vertical and Horizontal kinds act along one axis only, the form Row and Column take for
     * their alignment parameters.
     */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();

    private Alignments() {
    }
}
