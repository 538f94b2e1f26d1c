/*
 * Forwards three field pairs of cs to k_2.N and b_2.Y.
 */
package app.ui.dispatch

import d3.f_2
import gi.k_2
import il.b_2

object EdgeConstraints : (f_2) -> Unit {
    override fun invoke(cs: f_2) {
        k_2.N(cs.e, cs.c.c, 0f, 6)
        b_2.Y(cs.d, cs.c.b, 0f, 6)
        b_2.Y(cs.f, cs.c.d, 0f, 6)
    }
}
