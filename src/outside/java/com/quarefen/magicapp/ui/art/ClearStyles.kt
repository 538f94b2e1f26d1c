/*
 * State reducer that empties the style list and leaves every other field unchanged.
 */
package com.quarefen.magicapp.ui.art

import contract.AiArtState

data object ClearStyles : (AiArtState) -> AiArtState {
    override fun invoke(state: AiArtState): AiArtState {
        return state.copy(styles = emptyList())
    }
}
