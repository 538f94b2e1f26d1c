/*
 * State reducer that hides both the progress indicator and the dialog in one copy.
 */
package com.quarefen.magicapp.ui.art

import contract.AiArtState

data object HideLoadingState: (AiArtState) -> AiArtState {
    override fun invoke(state: AiArtState): AiArtState {
        return state.copy(isProgressVisible = false, isDialogVisible = false)
    }
}
