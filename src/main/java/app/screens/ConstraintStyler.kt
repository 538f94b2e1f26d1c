/*
 * Constraint block for ConstraintLayout in Compose that places a composable by type code: 0 pins
 * it to the parent's top-start corner with 16 dp margins, and any other code anchors it to the
 * parent's bottom.
 */
package app.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstraintStyler(
    private val type: Int
) : Function1<ConstrainScope, Unit> {
    
    override fun invoke(scope: ConstrainScope) {
        when (type) {
            0 -> {
                scope.top.linkTo(scope.parent.top, 16.dp)
                scope.start.linkTo(scope.parent.start, 16.dp)
            }
            else -> {
                // Linking both start and end to the parent centres the item horizontally.
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }
    
    companion object {
        val ConstrainTopStart = ConstraintStyler(0)
        val ConstrainBottomEnd = ConstraintStyler(1)
    }
}
