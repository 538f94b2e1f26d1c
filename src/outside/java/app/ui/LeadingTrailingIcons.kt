/*
 * Draws a centered text with an optional icon before it and after it. Each piece is placed using a
 * reference from the layout scope and one of the ConstraintSetter instances. ScreenContent builds
 * this with its scope, text, style, icon ids and density, and runs it as its layout content.
 */
package app.ui

import b0.h0_2
import d3.n_2
import i1.i_2
import kotlin.jvm.internal.Lambda
import l2.y_2
import q0.k6_2
import v0.p2_2
import v0.p_2

class LeadingTrailingIcons(
    @JvmField val support: n_2,
    @JvmField val invoke: Function0<*>,
    /**
     * Text of the layout.
     */
    @JvmField val text: l2.e_2,
    /**
     * TextStyle of the text.
     */
    @JvmField val textStyle: y_2,
    /**
     * Starting icon of the component.
     */
    @JvmField val startIconRes: Int?,
    /**
     * Ending icon of the component.
     */
    @JvmField val endIconRes: Int?,
    density: h0_2,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The constructor takes an h0_2 but this field is typed p2_2, so h0_2 must be a subtype of
     * p2_2; the end icon reads it back through value cast to x2.e_2.
     */
    @JvmField
    val density: p2_2 = density

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p_2
        // and and xor group left to right here, so the test is (p2 and 0xb) == 2. For example, p2
        // = 6 gives 2 xor 2 = 0, while p2 = 3 gives 1 and the body runs.
        if (((p2 as Number).toInt() and 0xb xor 2) == 0 && composer.B()) {
            composer.P()
        } else {
            val scope = support
            scope.d()
            composer.U(-1287125825)
            val layoutScope = scope.c().b as n_2
            val startIconRef = layoutScope.b()
            val textRef = layoutScope.b()
            val endIconRef = layoutScope.b()
            val modifier = i_2.a
            val textModifier = n_2.a(modifier, textRef, ConstraintSetter.Horizontal)
            // Centered text alignment
            val textAlign = w2.i_2(3)
            k6_2.c(
                text, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null,
                textStyle, composer, 0, 0, 130556,
            )
            // Each icon block opens its own composer.U key and ends with composer.t(false) even
            // when its resource id is null, so a missing icon leaves the U and t calls paired.
            composer.U(-41507858)
            val startIcon = startIconRes
            if (startIcon != null) {
                val iconModifier = n_2.a(modifier, startIconRef, ConstraintSetter.Start)
                t8.a_2.i(
                    va.a_2.M(startIcon, composer), "contentDescription", iconModifier, null, null, 0.0f, null,
                    composer, 56, 120,
                )
            }
            composer.t(false)

            composer.U(-41496256)
            val endIcon = endIconRes
            if (endIcon != null) {
                val iconModifier = androidx.compose.foundation.layout.a_2.g(
                    n_2.a(modifier, endIconRef, ConstraintSetter.Top),
                    (density.value as x2.e_2).a,
                    0,
                )
                t8.a_2.i(
                    va.a_2.M(endIcon, composer), "contentDescription", iconModifier, null, null, 0.0f, null,
                    composer, 56, 120,
                )
            }
            composer.t(false)
            // This second t(false) pairs with composer.U(-1287125825) at the start of the body.
            composer.t(false)
        }
        return Unit
    }
}
