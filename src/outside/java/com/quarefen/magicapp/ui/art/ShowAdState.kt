/*
 * State reducer that shows the ad and hides the progress indicator together.
 */
package com.quarefen.magicapp.ui.art

import contract.AiArtState

data object ShowAdState : (AiArtState) -> AiArtState {
    override fun invoke(state: AiArtState): AiArtState {
        return state.copy(isProgressVisible = false, showAd = true)
    }
}
