package gi

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/** ConstraintLayout compose's anchor links under their shrunk names. */
object k_2 {
    /** `VerticalAnchorable.linkTo(anchor, margin)`; bit 1 of [defaults] leaves the margin at 0. */
    @JvmStatic
    fun N(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
        anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else margin.dp)
}
