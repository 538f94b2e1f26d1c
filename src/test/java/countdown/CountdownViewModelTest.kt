/*
 * Checks the state the countdown view model derives from its route arguments in a
 * SavedStateHandle: a count, a start time in epoch milliseconds and a duration in milliseconds.
 */
package countdown

import androidx.lifecycle.SavedStateHandle
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.graph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CountdownViewModelTest {
    /**
     * The start time is now minus startedAgo, so the elapsed time is startedAgo plus the few
     * milliseconds the call itself takes.
     */
    private fun countdown(startedAgo: Long, duration: Long) = CountdownViewModel(
        SavedStateHandle(mapOf("count" to 16, "startTime" to System.currentTimeMillis() - startedAgo, "duration" to duration)),
        graph.createAnalyticsRepository(),
    ).fetchState()

    @Test
    fun progressAndWholeMinutesLeftFollowTheRouteArguments() {
        val state = countdown(startedAgo = 150_000L, duration = 10 * 60_000L)
        assertEquals(16, state.count)
        assertEquals(0.25f, state.progress, 0.01f)
        // 600000 − 150000 leaves 450000 ms, which is 7.5 minutes; the test expects 7, so the
        // fraction is dropped.
        assertEquals(7, state.minutesRemaining)
    }

    @Test
    fun pastTheDurationProgressGoesBeyondTheEnd() {
        val state = countdown(startedAgo = 12 * 60_000L, duration = 10 * 60_000L)
        // 720000 / 600000 = 1.2, so progress is not capped at 1, and 600000 − 720000 = −120000 ms
        // is expected as −2 minutes.
        assertEquals(1.2f, state.progress, 0.01f)
        assertEquals(-2, state.minutesRemaining)
    }
}
