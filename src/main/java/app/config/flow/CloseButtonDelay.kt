/*
 * Waits the configured delay, then applies the intro offer close button's delay, opacity and
 * parsed color to the view model on the main thread. The config must be loaded before run is
 * called, and Color.parseColor must accept the color string, or the call throws before any wait.
 */
package app.config.flow

import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import monetization.CloseButtonUi
import monetization.ConfigHolder
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class CloseButtonDelay(
    private val viewModel: IntroOfferViewModel,
) {

    suspend fun run() {
        val cfg = ConfigHolder.monetizeConfig!!

        val delaySeconds = cfg.introOfferPaywall.closingCrossBtn.delay
        val ui = CloseButtonUi(
            delay = delaySeconds,
            opacity = cfg.introOfferPaywall.closingCrossBtn.opacity,
            color = Color.parseColor(cfg.introOfferPaywall.closingCrossBtn.color)
        )

        // A delay of 3 waits three seconds before the update; zero or negative updates at once.
        when {
            delaySeconds > 0 -> {
                delay(delaySeconds.toDuration(DurationUnit.SECONDS))
                withContext(Dispatchers.Main) {
                    UpdateCloseButton(viewModel, ui).run()
                }
            }

            else -> {
                withContext(Dispatchers.Main) {
                    UpdateCloseButton(viewModel, ui).run()
                }
            }
        }
    }

}
