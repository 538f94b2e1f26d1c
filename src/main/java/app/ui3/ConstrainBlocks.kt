package app.ui3

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Constraint blocks of the paywall's image and of the overlay over it. */
object ConstrainBlocks {
    /** The image: at the top of the parent, its full width. */
    val imageConstraints: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }

    /** The overlay: over the whole parent. */
    val overlayConstraints: ConstrainScope.() -> Unit = {
        linkTo(parent.start, parent.top, parent.end, parent.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
