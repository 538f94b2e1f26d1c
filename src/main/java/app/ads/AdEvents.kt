package app.ads

/**
 * Ad events.
 */
object AdEvents {
    val SHOWN = AnalyticsEvent("ad_shown")
}
