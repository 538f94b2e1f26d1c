/*
 * Draws one of two composable bodies chosen by tag, and state holds a different type for each: an
 * Int for tag 0 and a CreationState for any other tag. Both branches first test the flags in p2
 * and call p1.P() instead of drawing when the test passes. Otherwise tag 0 passes va.a_2.M(state,
 * p1) to t8.a_2.i. The other branch picks an Image from the post's image list by the state's index
 * and hands its imageURL to z8.o_2.c. It then emits a padded, full-size group through p1 in a
 * fixed order.
 */
package app.avatar.ui

import b2.z0_2

import com.quarefen.magicapp.data.firebasedb.Image

import creation.events.CreationState

import v0.*
import v0.v1_2

/**
 * state is cast in invoke according to tag, so an instance whose state does not match its tag
 * fails with ClassCastException when invoked.
 */
class ImagePreviewContent(val state: Any?, val tag: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (tag) {
            0 -> {
                p1 as v0.p_2
                p2 as Number
                // With p2 = 6, 6 and 0xb is 2, so if p1.B() also returns true the branch only
                // calls p1.P(); with p2 = 4 the masked value is 0 and the image is drawn.
                if ((p2.toInt() and 0xb) == 2 && p1.B()) {
                    p1.P()
                } else {
                    t8.a_2.i(va.a_2.M(state as Int, p1), null, null, null, null, 0.0f, null, p1, 56, 124)
                }
            }
            else -> {
                p1 as v0.p_2
                p2 as Number
                if ((p2.toInt() and 0xb) == 2 && p1.B()) {
                    p1.P()
                } else {
                    // Reaching this line with a state that is not a CreationState throws, because
                    // every non-zero tag takes this branch.
                    val cState = state as CreationState
                    val images = cState.post.images
                    val index = cState.index
                    // Falls back to the first image when the selected index is out of range
                    val item = if (index >= 0 && index < images.size) {
                        images[index]
                    } else rj.i0_2.y(cState.post.images) as Image
                    val model = (item as Image).imageURL
                    z8.o_2.c(model, null, b2.j_2.a, p1, 1572912, 4028)
                    val paddingLayoutModifier = androidx.compose.foundation.layout.a_2.i(i1.i_2.a, 16f)
                    val modifier = androidx.compose.foundation.layout.c_2.d(paddingLayoutModifier, 1.0f)
                    val alignment = i1.a_2.J
                    val arrangement = g0.j_2.d
                    // Keep this order of calls: the two p1.U keys, p1.X, the p1.O choice, the
                    // v0.v_2.O updates, then c8.a_2.v and c8.a_2.A; ResultScreenContent repeats
                    // the same sequence.
                    p1.U(-483455358)
                    val rowPolicy = g0.v_2.a(arrangement, alignment, p1)
                    p1.U(-1323940314)
                    val compositeKey = p1.P
                    val density: c1_2 = p1.p()
                    val r = d2.j_2.b
                    val j = z0_2.j(modifier)
                    if (p1.a !is v0.d_2) {
                        v0.v_2.C()
                        throw NullPointerException()
                    }
                    p1.X()
                    if (p1.O) {
                        p1.o(r)
                    } else {
                        p1.j0()
                    }
                    val composer = p1
                    v0.v_2.O(rowPolicy, d2.j_2.e, composer)
                    v0.v_2.O(density, d2.j_2.d, composer)
                    val measurePolicy = d2.j_2.f
                    // c8.a_2.w runs whenever p1.O is true, and also when p1.K() no longer equals
                    // the compositeKey read before the group began.
                    if (p1.O || p1.K() != compositeKey) {
                        c8.a_2.w(compositeKey, p1, compositeKey, measurePolicy)
                    }
                    c8.a_2.v(0, j, v1_2(p1), p1, 2058660585)
                    c8.a_2.A(p1, false, true, false, false)
                }
            }
        }
    }
}
