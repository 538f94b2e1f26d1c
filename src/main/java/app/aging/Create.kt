package app.aging

import dd.CloseButtonType

/**
 * Destinations the aging video creation screen opens.
 */
sealed class Create {
    /** The subscription paywall in the given [mode], opened from [sourceName]. */
    data class Paywall(val mode: Int, val sourceName: CloseButtonType) : Create()
}

/** The paywall's modes. */
object PaywallUi {
    /** The plain subscription offer. */
    const val PAYWALL_MODE = 0

    /** The offer shown when the video cannot be generated now. */
    const val GENERATION_UNAVAILABLE_MODE = 1
}

/** Where a paywall is opened from. */
object Paywalls {
    /** The aging video flow has no close button type of its own. */
    val SOURCE_AGING = CloseButtonType.UNDEFINE
}
