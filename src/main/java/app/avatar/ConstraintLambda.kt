/*
 * Supplies reusable constraint blocks for Compose ConstraintLayout: the kind code set at
 * construction decides in invoke which edges link to the parent, and the companion keeps one
 * shared instance per kind.
 */
package app.avatar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        when (kind) {
            0 -> {
                // Linking both top and bottom to the parent centers the element vertically, while
                // end pins it to the trailing edge.
                p1.top.linkTo(p1.parent.top)
                p1.bottom.linkTo(p1.parent.bottom)
                p1.end.linkTo(p1.parent.end)
            }
            1 -> {
                p1.top.linkTo(p1.parent.top)
                p1.start.linkTo(p1.parent.start)
            }
            2 -> {
                p1.top.linkTo(p1.parent.top, 16.dp)
                p1.end.linkTo(p1.parent.end, 16.dp)
            }
            else -> {
                p1.bottom.linkTo(p1.parent.bottom, 16.dp)
                p1.end.linkTo(p1.parent.end, 16.dp)
            }
        }
    }

    companion object {
        @JvmField
        val PIN_TOP_BOTTOM_END = ConstraintLambda(0)

        @JvmField
        val PIN_TOP_START = ConstraintLambda(1)

        @JvmField
        val PIN_TOP_END = ConstraintLambda(2)

        @JvmField
        val PIN_BOTTOM_END = ConstraintLambda(3)
    }
}
