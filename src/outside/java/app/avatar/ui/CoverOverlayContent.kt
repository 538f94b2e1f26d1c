/*
 * Calls HelpScreen.CoverOverlay again with the captured arguments, the composer taken from p1 and
 * flags derived from changedFlags. All three tag branches run identical code, so tag does not
 * change the outcome. p2 is cast to Int and not used after that.
 */
package app.avatar.ui

import covers.CoverUi
import help.HelpScreen

class CoverOverlayContent(
    val modifier: i1.l,
    val enabled: Boolean,
    val visible: Boolean,
    val cover: CoverUi,
    val onDismiss: Function0<Unit>,
    val expanded: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
    val tag: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (tag) {
            0 -> {
                p1 as v0.p_2
                p2 as Int
                // Bit 0 is forced on before v0.v_2.R: with changedFlags = 4 it receives 5, and
                // with 5 it receives 5 unchanged.
                val i = changedFlags or 1
                val k = v0.v_2.R(i)
                HelpScreen.CoverOverlay(modifier, enabled, visible, cover, onDismiss, expanded, p1, k, defaultFlags)
            }
            1 -> {
                p1 as v0.p_2
                p2 as Int
                val i = changedFlags or 1
                val k = v0.v_2.R(i)
                HelpScreen.CoverOverlay(modifier, enabled, visible, cover, onDismiss, expanded, p1, k, defaultFlags)
            }
            else -> {
                p1 as v0.p_2
                p2 as Int
                val i = changedFlags or 1
                val k = v0.v_2.R(i)
                HelpScreen.CoverOverlay(modifier, enabled, visible, cover, onDismiss, expanded, p1, k, defaultFlags)
            }
        }
    }
}
