/*
 * Applies one of two sets of ConstraintLayout links to a ConstrainScope, chosen by caseIndex. Any
 * value other than 0 takes the bottom set, so the 1 in PINNED_BOTTOM is not special.
 */
package app.profile

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstraintBlock(
    private val caseIndex: Int,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Each branch links three edges and leaves one free: case 0 leaves bottom unlinked, and
        // the other case leaves top unlinked.
        when (caseIndex) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            else -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }

    companion object {
        // Links top, start and end to the parent.
        @JvmField
        val PINNED_TOP = ConstraintBlock(0)

        // Links start, end and bottom to the parent.
        @JvmField
        val PINNED_BOTTOM = ConstraintBlock(1)
    }
}
