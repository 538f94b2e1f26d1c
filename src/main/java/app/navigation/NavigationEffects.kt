package app.navigation

import profile.OpenPaywall
import profile.OpenPremiumSheet
import profile.OpenSettings

/**
 * Builds a profile navigation effect: [kind] 24 the paywall, 25 the settings, any other kind the
 * sign-in flow.
 */
class NavigationEffects(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        24 -> OpenPaywall
        25 -> OpenSettings
        else -> OpenPremiumSheet
    }
}
