package removal

import callbacks.ImageActionHandler
import creation.events.CreationState
import creation.events.RemoveImageClicked

/** The click that removes the image at [index] from the post of [state]. */
class RemoveImageAction(
    private val index: Int,
    private val onEvent: ImageActionHandler,
    private val state: CreationState,
) : () -> Unit {
    override fun invoke() {
        onEvent(RemoveImageClicked(index, state.post))
    }
}
