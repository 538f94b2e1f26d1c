package app.paywall

/** The effects of the checkbox paywall: where the screen goes next. */
abstract class NavigationEvent

/** Opens the main screen and leaves the paywall. */
data object OpenMainEvent : NavigationEvent()

/** Closes the paywall. */
data object CloseEvent : NavigationEvent()
