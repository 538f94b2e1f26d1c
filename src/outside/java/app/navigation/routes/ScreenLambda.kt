/*
 * Renders one of two paywall composables, chosen by kind, using arguments stored in the
 * constructor. The first call argument is cast to the composer type. The second is cast to Int and
 * otherwise ignored. Kind 0 draws the paywall navigation host, and any other kind draws the green
 * paywall content.
 */
package app.navigation.routes

import app.paywall.PaywallNavHost
import app.paywall.PaywallPlacement
import app.paywall2.GreenPaywallContent
import app.paywall2.SwitcherUi
import i1.l
import v0.p_2
import v0.v_2
import androidx.navigation.NavHostController

/**
 * first, second and third are untyped and cast in each branch, so pairing them with the wrong kind
 * throws ClassCastException inside invoke.
 */
class ScreenLambda(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Only 0 is matched explicitly, so 1, 2 or a negative kind all take the else branch.
        when (kind) {
            0 -> {
                val composer = o as p_2
                o1 as Int
                val navController = first as NavHostController
                val placement = second as PaywallPlacement
                val startDestination = third as String
                // Setting bit 1 of changed forces a recompose of this restart scope.
                val changedFlags = v_2.R(changed or 1)
                PaywallNavHost(navController, flag, placement, startDestination, composer, changedFlags)
                return Unit
            }
            else -> {
                val composer = o as p_2
                o1 as Int
                val switcherUi = second as SwitcherUi
                // Kind 1 renders GreenPaywallContent with the switcher UI; the callback receives
                // the SwitcherUi that was picked.
                val onSelectCallback = third as (SwitcherUi) -> Unit
                // The flags are derived as in kind 0: changed 4 becomes 5 before conversion.
                val changedFlags = v_2.R(changed or 1)
                val flag = this.flag
                GreenPaywallContent(first as l, flag, switcherUi, onSelectCallback, composer, changedFlags)
                return Unit
            }
        }
    }
}
