/*
 * Drives a countdown screen from three values read once from the saved state: a count, a start
 * time and a duration in milliseconds. A loop on the IO dispatcher recomputes the state with
 * fetchState every second and publishes it on the main thread. UI events are turned into analytics
 * tracking calls.
 */
package countdown

import app.analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ads.AnalyticsEvent
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

class CountdownViewModel(
    savedStateHandle: SavedStateHandle,
    private val analytic: Analytics
) : BaseViewModel<CountdownEvent, CountdownState, Any>() {

    /**
     * The !! means construction throws if any of these three keys is missing from the saved state.
     */
    private val count: Int = savedStateHandle["count"]!!
    private val startTime: Long = savedStateHandle["startTime"]!!
    private val duration: Long = savedStateHandle["duration"]!!

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Ends only when viewModelScope is cancelled, because delay is a cancellable
            // suspension point.
            while (true) {
                val state = fetchState()
                // The state is published on the main thread
                withContext(Dispatchers.Main) {
                    updateState(state)
                }
                delay(1.seconds)
            }
        }
    }

    override fun onEvent(event: CountdownEvent) {
        when (event) {
            is MainScreenClicked -> {
                analytic.track(AnalyticsEvent("main_screen", 8))
            }

            is NotifyMeClicked -> {
                analytic.track(AnalyticsEvent("notify_me", 8))
            }

            is AvatarClicked -> {
                analytic.track(AnalyticsEvent("avatar", 21))
            }

            is ActionClicked -> {
                analytic.track(
                    AnalyticsEvent(
                        event.action,
                        "avatar"
                    )
                )
            }
        }
    }

    override fun fetchState(): CountdownState {
        val now = System.currentTimeMillis()
        // Example: with duration 600000 and 150000 ms elapsed, remainingMillis is 450000, giving
        // progress 0.25 and minutesRemaining 7, since toMinutes truncates 7.5.
        val remainingMillis = (startTime + duration - now)
        val minutesRemaining = TimeUnit.MILLISECONDS.toMinutes(remainingMillis).toInt()
        return CountdownState(
            progress = 1f - (remainingMillis.toFloat() / duration.toFloat()),
            count = count,
            minutesRemaining = minutesRemaining
        )
    }

}
