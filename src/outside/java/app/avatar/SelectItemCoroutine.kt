/*
 * Marks one style category as selected and stores the updated list in the avatar state.
 */
package app.avatar

import app.callbacks2.StateReducer
import app.model.StyleCategory

class SelectItemCoroutine(
    private val viewModel: PaywallViewModel,
    private val item: StyleCategory
) {

    suspend operator fun invoke() {
        val oldStyles = (viewModel.stateValue as AvatarState).categories

        val lastSelectedStyle = oldStyles.firstOrNull { it.selected }
        // If nothing is selected, null never equals item, so selection proceeds.
        if (lastSelectedStyle == item) return

        viewModel.dispatch(StateReducer(21))

        // Flags are changed in place on the existing objects; exactly the styles whose id matches
        // end up selected.
        oldStyles.forEach { style ->
            style.selected = item.id == style.id
        }

        viewModel.dispatch(ListStateUpdater(oldStyles, 0))
    }
}
