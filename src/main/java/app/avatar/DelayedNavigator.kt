/*
 * Collects AvatarKind values without reading them: for each one it suspends five seconds, then
 * resets the paywall view model's state on the main dispatcher.
 */
package app.avatar

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.FlowCollector

class DelayedNavigator(
    val viewModel: PaywallViewModel
) : FlowCollector<AvatarKind> {
    override suspend fun emit(value: AvatarKind) {
        delay(5.seconds)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            viewModel.resetState()
        }
    }
}
