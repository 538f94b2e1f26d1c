/*
 * Builds a navigation or URL event from the route string, with the event class chosen by type
 * code. Codes 2 and 3, 6 and 7, and 9 and 10 each build the same class, and any code outside 0 to
 * 10 builds ShowOnboarding.
 */
package app.screens

import app.inapp.avatar.OpenUrlAction
import auth.model.OpenUrlEffect
import auth.model.PrivacyEffect
import events.OpenUrlEvent
import app.state.OpenLink
import onboarding.ShowOnboarding
import pages.OpenPage
import premium.PremiumEvent
import web.OpenUrl

internal class RouteFactory(
    private val type: Int,
    private val route: String?
) : Function0<Any> {
    
    override fun invoke(): Any {
        return when (type) {
            // A null route throws NullPointerException at the !! in every branch.
            0 -> OpenUrlEffect(route!!)
            1 -> PrivacyEffect(route!!)
            2 -> OpenUrlEvent(route!!)
            3 -> OpenUrlEvent(route!!)
            4 -> OpenUrl(route!!)
            5 -> OpenPage(route!!)
            6 -> PremiumEvent(route!!)
            7 -> PremiumEvent(route!!)
            8 -> OpenLink(route!!)
            9 -> OpenUrlAction(route!!)
            10 -> OpenUrlAction(route!!)
            else -> ShowOnboarding(route!!)
        }
    }
}
