/*
 * Makes one fixed set of b_2.Y and k_2.N calls on an f_2 scope, chosen by variant, and keeps one
 * shared instance for each set in the companion. LeadingTrailingIcons uses Horizontal for its
 * text, Start for its start icon and Top for its end icon.
 */
package app.ui

import d3.f_2
import gi.k_2
import il.b_2

class ConstraintSetter(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = input as f_2
                val top = scope.d
                val parent = scope.c
                val parentTop = parent.b
                val margin = 8f
                // The top and bottom edges each go to b_2.Y with a margin of 8f. scope.g and
                // scope.e go to k_2.N with 0.0f, so only the vertical calls carry a margin.
                b_2.Y(top, parentTop, margin, 4)
                val parentBottom = parent.d
                b_2.Y(scope.f, parentBottom, margin, 4)
                val parentEnd = parent.e
                k_2.N(scope.g, parentEnd, 0.0f, 6)
                val parentStart = parent.c
                k_2.N(scope.e, parentStart, 0.0f, 6)
            }
            // Variant 1 keeps only the top call and the else branch only the bottom call, both
            // with 8f. Each keeps the same zero-margin k_2.N pair.
            1 -> {
                val scope = input as f_2
                val top = scope.d
                val parent = scope.c
                b_2.Y(top, parent.b, 8f, 4)
                val parentEnd = parent.e
                k_2.N(scope.g, parentEnd, 0.0f, 6)
                val parentStart = parent.c
                k_2.N(scope.e, parentStart, 0.0f, 6)
            }
            else -> {
                val scope = input as f_2
                val bottom = scope.f
                val parent = scope.c
                b_2.Y(bottom, parent.d, 8f, 4)
                val parentEnd = parent.e
                k_2.N(scope.g, parentEnd, 0.0f, 6)
                val parentStart = parent.c
                k_2.N(scope.e, parentStart, 0.0f, 6)
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val Horizontal = ConstraintSetter(0)

        @JvmField
        val Start = ConstraintSetter(1)

        @JvmField
        val Top = ConstraintSetter(2)
    }
}
