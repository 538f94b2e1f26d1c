/*
 * Supplies the constraint block a ConstraintLayout child is placed with, choosing one of eight
 * arrangements by _kind. Each arrangement links the child's edges either to the parent or to
 * layoutRef, so one reference can anchor several items in different ways.
 */
package app.avatar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Constraint blocks for constrainAs, chosen by kind; layoutRef is the reference item.
class ConstrainAsLambda(val layoutRef: ConstrainedLayoutReference, val _kind: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        when (_kind) {
            0 -> {
                p1.start.linkTo(p1.parent.start, 16.dp)
                p1.bottom.linkTo(layoutRef.top, 8.dp)
            }
            // Kind 1 sits 8dp to the right of layoutRef; linking both top and bottom to it centres
            // the item vertically on the reference.
            1 -> {
                p1.start.linkTo(layoutRef.end, 8.dp)
                p1.bottom.linkTo(layoutRef.bottom)
                p1.top.linkTo(layoutRef.top)
            }
            2 -> {
                p1.start.linkTo(layoutRef.start)
                p1.end.linkTo(p1.parent.end)
                p1.top.linkTo(layoutRef.top)
            }
            3 -> {
                p1.bottom.linkTo(layoutRef.top, 16.dp)
                p1.start.linkTo(p1.parent.start)
                p1.end.linkTo(p1.parent.end)
            }
            4 -> {
                p1.bottom.linkTo(layoutRef.top, 16.dp)
                p1.start.linkTo(p1.parent.start)
                p1.end.linkTo(p1.parent.end)
            }
            // Kind 5 links all four edges to layoutRef, so the item is centred over the reference
            // and overlays it.
            5 -> {
                p1.top.linkTo(layoutRef.top)
                p1.bottom.linkTo(layoutRef.bottom)
                p1.start.linkTo(layoutRef.start)
                p1.end.linkTo(layoutRef.end)
            }
            6 -> {
                p1.top.linkTo(layoutRef.bottom)
                p1.start.linkTo(layoutRef.start)
                p1.end.linkTo(layoutRef.end)
            }
            else -> {
                // Any other kind fills the space from 32dp below the parent's top to 24dp above
                // layoutRef; fillToConstraints makes the height stretch between those links
                // instead of wrapping content.
                p1.top.linkTo(p1.parent.top, 32.dp)
                p1.bottom.linkTo(layoutRef.top, 24.dp)
                p1.start.linkTo(p1.parent.start)
                p1.end.linkTo(p1.parent.end)
                p1.height = Dimension.fillToConstraints
            }
        }
    }
}
