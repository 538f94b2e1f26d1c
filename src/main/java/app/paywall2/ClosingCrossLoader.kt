/*
 * Builds the close button from the remote monetize config, waits its configured delay, then runs a
 * screen action with it on the main dispatcher. load throws if ConfigHolder.monetizeConfig is
 * still null.
 */
package app.paywall2

import android.graphics.Color
import app.paywall.CloseButtonUi
import app.paywall.ConfigHolder
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ClosingCrossLoader(private val viewModel: PaywallViewModel) {
    suspend fun load() {
        val config = ConfigHolder.monetizeConfig!!
        val paywall =
                if (viewModel.paywallType.isOnboarding()) {
                    CloseButtonUi(
                            color = Color.parseColor(config.closingCrossOnboarding.color),
                            opacity = config.closingCrossOnboarding.opacity,
                            delay = config.closingCrossOnboarding.delay
                    )
                } else {
                    CloseButtonUi(
                            color = Color.parseColor(config.closingCrossInApp.color),
                            opacity = config.closingCrossInApp.opacity,
                            delay = config.closingCrossInApp.delay
                    )
                }
        // The delay counts seconds; zero or less skips waiting, e.g. 3 waits three seconds.
        if (paywall.delay > 0) {
            val duration = paywall.delay.seconds
            delay(duration)
        }
        withContext(Dispatchers.Main, ScreenAction(viewModel, paywall))
    }
}
