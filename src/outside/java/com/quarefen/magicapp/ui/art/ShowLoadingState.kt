/*
 * State reducer that turns the loading flag on and changes nothing else.
 */
package com.quarefen.magicapp.ui.art

import contract.AiArtState

data object ShowLoadingState: (AiArtState) -> AiArtState {
    override fun invoke(state: AiArtState): AiArtState {
        return state.copy(loading = true)
    }
}
