package app.config.flow

/** The effects of the intro offer paywall: where the screen goes next. */
abstract class ScreenEvent

/** Opens the main screen and leaves the paywall. */
data object Main : ScreenEvent()

/** Closes the paywall. */
data object Close : ScreenEvent()
