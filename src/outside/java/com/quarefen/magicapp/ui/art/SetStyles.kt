/*
 * State reducer that swaps in a new style list and leaves the current selection untouched.
 */
package com.quarefen.magicapp.ui.art

import contract.AiArtState
import model.StyleItem

class SetStyles(val styles: List<StyleItem>): (AiArtState) -> AiArtState {
    override fun invoke(state: AiArtState): AiArtState {
        return state.copy(styles = styles)
    }
}
