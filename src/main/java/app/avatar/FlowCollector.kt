/*
 * Coroutine body that collects the repository's user events, keeps only AVATAR ones and hands each
 * to a DelayedCollector.
 */
package app.avatar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter

class FlowCollector(
    val vmCtx: AvatarViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = DelayedCollector(vmCtx)
        vmCtx.userRepository.userEventsFlow.filter { it == AvatarKind.AVATAR }.collect(collector)
    }
}
