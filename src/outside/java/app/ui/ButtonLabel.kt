/*
 * Draws the given text in one of two forms chosen by variant, using the composer passed in o2 and
 * the change mask passed in o3. Variant 0 places the text inside a layout node with the AppColors
 * button background and the AppTypography button style in the AppColors button content color. Any
 * other variant draws the text directly, centered, with a style built from composer.m(m6_2.b),
 * color q_2.c and se.h_2.m(12).
 */
package app.ui

import app.theme.AppColors
import app.theme.AppTypography
import d2.j_2
import dk.l
import i1.i_2
import l2.y_2
import o1.b0_2
import o1.q_2
import q0.k6_2
import q0.l6_2
import q0.m6_2
import v0.p_2
import v0.v1_2
import v0.v_2

class ButtonLabel(
    @JvmField val text: String,
    @JvmField val variant: Int,
) : l {
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o2 as p_2
                val changed = (o3 as Number).toInt()
                // 0x51 is 81, so the test holds only when bit 16 of changed is set and bits 1 and
                // 64 are clear; for changed = 16 with composer.B() true, only composer.P() runs.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.b(i_2.a, AppColors.buttonBackground, b0_2.a),
                        1.0f,
                    )
                    val alignment = i1.a_2.e
                    // Layout node that hosts the label
                    composer.U(733328855)
                    val measurePolicy = g0.p_2.c(alignment, false, composer)
                    composer.U(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val factory = j_2.b
                    val content = b2.z0_2.j(modifier)
                    if (composer.a !is v0.d_2) {
                        v_2.C()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(factory)
                    } else {
                        composer.j0()
                    }
                    v_2.O(measurePolicy, j_2.e, composer)
                    v_2.O(localMap, j_2.d, composer)
                    val setCompositeKeyHash = j_2.f
                    // The key hash is written when composer.O is true, or when composer.K()
                    // returns something other than the current hash.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        c8.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c8.a_2.v(0, content, v1_2(composer), composer, 2058660585)
                    // This mask, 16777214, and the 16777212 in the other branch differ only in bit
                    // 1; the other branch's call also fills the third argument with a size.
                    val style = y_2.a(
                        AppTypography.Default.button, AppColors.buttonContent, 0L, null, null, 0L, null, 0, 0L,
                        null, null, 16777214,
                    )
                    // 65534 has only bit 0 clear, and the text is the only leading argument given
                    // here; the style goes in separately.
                    k6_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534,
                    )
                    c8.a_2.A(composer, false, true, false, false)
                }
            }
            else -> {
                val composer = o2 as p_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = i_2.a
                    val style = y_2.a(
                        (composer.m(m6_2.b) as l6_2).c, q_2.c, se.h_2.m(12), null, null, 0L, null, 0, 0L,
                        null, null, 16777212,
                    )
                    // Centered text alignment
                    val textAlign = w2.i_2(3)
                    // 65020 has bits 0, 1 and 9 clear, which are the positions of text, modifier
                    // and textAlign, the three leading arguments given here; 48 stands where
                    // variant 0 passes 0.
                    k6_2.b(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65020,
                    )
                }
            }
        }
        return Unit
    }
}
