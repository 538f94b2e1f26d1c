/*
 * Counts the shared remaining-seconds value down to zero, one step per second, and pushes each new
 * value to the view model on the main thread.
 */
package app.config.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class CountdownLoop(
    private val viewModel: IntroOfferViewModel,
    private val remainingSeconds: Ref.IntRef,
) {

    suspend fun run() {
        when {
            remainingSeconds.element > 0 -> {
                // The first decrement comes only after a full second, so a start of 3 shows 2, 1
                // and 0 at one, two and three seconds. The loop then stops with no trailing wait.
                delay(1.toDuration(DurationUnit.SECONDS))
                do {
                    remainingSeconds.element--
                    withContext(Dispatchers.Main) {
                        CountdownTick(viewModel, remainingSeconds).run()
                    }
                    when {
                        remainingSeconds.element <= 0 -> break
                        else -> delay(1.toDuration(DurationUnit.SECONDS))
                    }
                } while (true)
            }

            else -> {
                // ничего не делаем
            }
        }
    }

}
