package app.home

/**
 * A home tab's screen was shown, by its route.
 */
data class ScreenOpenedAction(val screenName: String)
