package billing

import kotlinx.coroutines.delay
import kotlin.math.pow

class RetryDelayAction(private val onRetry: () -> Unit) {
    suspend fun run() {
        // exponential backoff starting at 500 ms, at most 5 attempts
        val attempt = RetryAttempts.count.getAndIncrement()
        // Once five attempts are used up, onRetry is no longer called.
        if (attempt >= 5) return

        // Attempts 0 to 4 wait 500, 1000, 2000, 4000 and 8000 ms; the counter is shared, so later
        // callers continue the sequence.
        val delayTime = (500 * 2f.pow(attempt)).toLong()
        delay(delayTime)
        onRetry()
    }
}
