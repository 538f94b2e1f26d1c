/*
 * Turns each emitted value into a three-second wait, followed by an avatar reload on the owning
 * view model.
 */
package app.avatar

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

class DelayedCollector(
    val vmCtx: AvatarViewModel
) : FlowCollector<Any?> {

    suspend fun reloadAfterDelay() {
        delay(3.seconds)
        vmCtx.reloadAvatars()
    }

    override suspend fun emit(value: Any?) {
        reloadAfterDelay()
    }
}
