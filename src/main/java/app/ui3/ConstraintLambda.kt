package app.ui3

import d3.a
import d3.b
import d3.c
import d3.d
import d3.e
import d3.f
import d3.g

/** Constraint block chosen by [kind]. */
class ConstraintLambda(private val kind: Int) : (d3.f_2) -> Unit {
    override fun invoke(scope: d3.f_2) {
        when (kind) {
            0 -> {
                // Kinds 0 and 4 are the same: start and top linked to the parent with no margin.
                val start = scope.e
                val parent = scope.c
                gi.k_2.N(start, parent.c, 0.0f, 6)
                val parentTop = parent.b
                il.b_2.Y(scope.d, parentTop, 0.0f, 6)
            }

            1 -> {
                // Kinds 1 and 5 are the same: end and top linked to the parent with no margin.
                val end = scope.g
                val parent = scope.c
                gi.k_2.N(end, parent.e, 0.0f, 6)
                val parentTop = parent.b
                il.b_2.Y(scope.d, parentTop, 0.0f, 6)
            }

            2 -> {
                // Kinds 2 and 3 are the same: both dimensions use one shared value, and all four
                // edges are linked to the parent.
                val dimension = d3.q_2.c
                scope.b(d3.r_2(dimension))
                scope.a(d3.r_2(dimension))
                val parent = scope.c
                val parentStart = parent.c
                gi.k_2.N(scope.e, parentStart, 0.0f, 6)
                val parentEnd = parent.e
                gi.k_2.N(scope.g, parentEnd, 0.0f, 6)
                val parentTop = parent.b
                il.b_2.Y(scope.d, parentTop, 0.0f, 6)
                val parentBottom = parent.d
                il.b_2.Y(scope.f, parentBottom, 0.0f, 6)
            }

            3 -> {
                val dimension = d3.q_2.c
                scope.b(d3.r_2(dimension))
                scope.a(d3.r_2(dimension))
                val parent = scope.c
                val parentStart = parent.c
                gi.k_2.N(scope.e, parentStart, 0.0f, 6)
                val parentEnd = parent.e
                gi.k_2.N(scope.g, parentEnd, 0.0f, 6)
                val parentTop = parent.b
                il.b_2.Y(scope.d, parentTop, 0.0f, 6)
                val parentBottom = parent.d
                il.b_2.Y(scope.f, parentBottom, 0.0f, 6)
            }

            4 -> {
                val start = scope.e
                val parent = scope.c
                gi.k_2.N(start, parent.c, 0.0f, 6)
                val parentTop = parent.b
                il.b_2.Y(scope.d, parentTop, 0.0f, 6)
            }

            else -> {
                val end = scope.g
                val parent = scope.c
                gi.k_2.N(end, parent.e, 0.0f, 6)
                val parentTop = parent.b
                il.b_2.Y(scope.d, parentTop, 0.0f, 6)
            }
        }
    }

    /**
     * The names do not match the constraints; go by the kind comments below, not by the names.
     */
    companion object {
        /** Links start and top to the parent. */
        val TopAligned = ConstraintLambda(kind = 0)

        /** Links end and top to the parent. */
        val BottomAligned = ConstraintLambda(kind = 1)

        /** Sets both dimensions and links all four edges to the parent. */
        val CenterAligned = ConstraintLambda(kind = 2)

        /** Sets both dimensions and links all four edges to the parent. */
        val StartAligned = ConstraintLambda(kind = 3)

        /** Links start and top to the parent. */
        val EndAligned = ConstraintLambda(kind = 4)

        /** Links end and top to the parent. */
        val FillAligned = ConstraintLambda(kind = 5)

        /** The results pager's constraints, between the header [top] and the footer [bottom]. */
        operator fun invoke(
            kind: Int,
            top: androidx.constraintlayout.compose.ConstrainedLayoutReference,
            bottom: androidx.constraintlayout.compose.ConstrainedLayoutReference
        ): (androidx.constraintlayout.compose.ConstrainScope) -> Unit = ResultConstraints.pager(top, bottom)
    }
}
