package app.avatar

import app.config.flow.ConfigValueFlow
import kotlinx.coroutines.CoroutineScope

class FlowCollector(
    val vmCtx: AvatarViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collection suspends until the scope is cancelled, and each event schedules a delayed avatar
     * reload.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = DelayedCollector(vmCtx)
        vmCtx.userRepository.userEventsFlow.collect(ConfigValueFlow(collector, 2))
    }
}
