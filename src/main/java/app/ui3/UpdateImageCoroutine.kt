/*
 * Coroutine body that, only for the "updateImage" action, sends an UpdateClicked event carrying
 * the state's current post through onEventSent.
 */
package app.ui3

import creation.events.CreationState
import creation.events.UpdateClicked
import kotlinx.coroutines.CoroutineScope

class UpdateImageCoroutine(
    val action: String,
    val onEventSent: (Any?) -> Unit,
    val state: CreationState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (action == "updateImage") {
            onEventSent(UpdateClicked(state.post))
        }
    }
}
