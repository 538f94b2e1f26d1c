package config

import app.config.flow.Main
import app.config.flow.ScreenEvent

/** The intro offer's leaving effect: it is shown after onboarding, so it always goes on to the main screen. */
object ConfigAction {
    @JvmField
    val instance: ScreenEvent = Main
}
