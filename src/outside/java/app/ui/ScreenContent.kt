/*
 * Renders one of two pieces of screen content, chosen by variant, from four untyped slots and a
 * state value. Variant 0 gets a measurer, a layout scope and a flag, creating each one when the
 * composer yields the m_2.a sentinel. It then passes them to b_2.S for a measure policy and a
 * callback, and lays out LeadingTrailingIcons with them. Any other variant draws a play icon on a
 * background, with a click modifier whose callback is a UiEventLambda built from the action, the
 * player and the visibility state. Each branch casts the slots to the types it needs, so a slot of
 * the wrong type throws ClassCastException.
 */
package app.ui

import app.config.flow.UiEventLambda
import app.dispatch.ScreenAction
import app.screens.SemanticsBinder
import b0.h0_2
import b2.k0_2
import com.quarefen.magicapp.R
import d2.j_2
import d3.n_2
import d3.s_2
import dk.l
import i1.i_2
import l2.y_2
import o1.b0_2
import o1.q_2
import v0.m_2
import v0.p2_2
import v0.p_2
import v0.u0_2
import v0.v1_2
import v0.v_2
import androidx.media3.exoplayer.ExoPlayer

/**
 * What first through fourth and state hold depends on variant. In variant 0 they are the text,
 * style, start icon, end icon and density. Otherwise they are an i1.l modifier, an f0.l, a
 * ScreenAction, an ExoPlayer and a u0_2.
 */
class ScreenContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val state: p2_2,
    @JvmField val variant: Int,
) : l {
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o2 as p_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.e(i_2.a, 1.0f)
                    // Remembered constraint layout state
                    var measurer = b0.j_2.c(-270267587, -3687241, composer)
                    // All three stored values follow one pattern. When the value read is the
                    // sentinel m_2.a, a new object is built and passed to composer.g0; otherwise
                    // the value read is used as it is.
                    val empty = m_2.a
                    if (measurer === empty) {
                        measurer = s_2()
                        composer.g0(measurer)
                    }
                    composer.t(false)
                    val layoutMeasurer = measurer as s_2
                    composer.U(-3687241)
                    var scope = composer.K()
                    if (scope === empty) {
                        scope = n_2()
                        composer.g0(scope)
                    }
                    composer.t(false)
                    val layoutScope = scope as n_2
                    composer.U(-3687241)
                    var remeasureState = composer.K()
                    if (remeasureState === empty) {
                        remeasureState = v_2.H(false)
                        composer.g0(remeasureState)
                    }
                    composer.t(false)
                    // pair.first becomes the layout's measure policy, and pair.second is passed to
                    // LeadingTrailingIcons as its invoke field.
                    val pair = com.google.android.play.core.appupdate.b_2.S(
                        layoutScope, remeasureState as u0_2, layoutMeasurer, composer,
                    )
                    val measurePolicy = pair.first as k0_2
                    val onHelpersChanged = pair.second as Function0<*>
                    val semanticsModifier = j2.l.a(modifier, false, SemanticsBinder(layoutMeasurer, 2))
                    // The icon slots are cast to Int?, so a null slot is accepted and
                    // LeadingTrailingIcons then draws no icon on that side.
                    val startIcon = third as Int?
                    val density = state as h0_2
                    val text = first as l2.e_2
                    val textStyle = second as y_2
                    val endIcon = fourth as Int?
                    b2.z0_2.a(
                        semanticsModifier,
                        d1.f_2.b(
                            composer,
                            -819894182,
                            LeadingTrailingIcons(
                                layoutScope, onHelpersChanged, text, textStyle, startIcon, endIcon, density,
                            ),
                        ),
                        measurePolicy,
                        composer,
                        48,
                    )
                    composer.t(false)
                }
            }
            else -> {
                // Unlike variant 0, this branch reads no change mask from o3 and always runs its
                // full body.
                val composer = o2 as p_2
                val background = androidx.compose.foundation.a_2.b(first as i1.l, q_2.g, b0_2.a)
                val alignment = i1.a_2.e
                // Layout node that hosts the play icon
                composer.U(733328855)
                val measurePolicy = g0.p_2.c(alignment, false, composer)
                composer.U(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val factory = j_2.b
                val content = b2.z0_2.j(background)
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
                if (composer.O || composer.K() != compositeKeyHash) {
                    c8.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                c8.a_2.v(0, content, v1_2(composer), composer, 2058660585)
                val icon = va.a_2.M(R.drawable.ic_play, composer)
                val modifier = i_2.a
                val action = third as ScreenAction
                val player = fourth as ExoPlayer
                val visibleState = state as u0_2
                // onClick is built anew on each call from the action, player and visibility state
                // in the slots. It reaches the icon only through the a_2.d modifier, together with
                // second as f0.l.
                val onClick = UiEventLambda(action, player, visibleState, 9)
                t8.a_2.i(
                    icon,
                    null,
                    androidx.compose.foundation.a_2.d(modifier, second as f0.l, null, false, null, onClick, 28),
                    null, null, 0.0f, null, composer, 56, 120,
                )
                c8.a_2.A(composer, false, true, false, false)
            }
        }
        return Unit
    }
}
