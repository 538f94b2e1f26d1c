/*
 * Passes PaywallRoute to onRoute only when route equals "paywall"; null or any other string does
 * nothing.
 */
package app.ads2

import alledor.state.PaywallRoute

class PaywallRouteHandler(private val route: String?, private val onRoute: (Any) -> Unit) {
    suspend operator fun invoke() {
        if (route == "paywall")onRoute(PaywallRoute)
    }
}
