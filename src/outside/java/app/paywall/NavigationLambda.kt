/*
 * Renders a paywall screen through one of three implementations chosen by kind, and any kind other
 * than 0 or 1 falls to the last. Each receives the same controller, flag, arguments and the stored
 * flags with the lowest bit set, and the int parameter is ignored.
 */
package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.paywall.model.PaywallArgs
import app.paywall2.PaywallScreensKt
import billing.ComposeUtils
import androidx.navigation.NavHostController

class NavigationLambda(
    val navController: NavHostController,
    val enabled: Boolean,
    val content: PaywallArgs,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        when (kind) {
            0 -> ComposableHelper.PaywallScreen(navController, enabled, content, composer, updateChangedFlags(flags or 1))
            1 -> PaywallScreensKt.PaywallScreen(navController, enabled, content, composer, updateChangedFlags(flags or 1))
            else -> ComposeUtils.PaywallScreen(navController, enabled, content, composer, updateChangedFlags(flags or 1))
        }
    }
}
