/*
 * State reducer that replaces the style list and records the selected item in one copy, as
 * selectStyle applies it.
 */
package com.quarefen.magicapp.ui.art

import contract.AiArtState
import model.StyleItem

class SelectStyle(
    val styles: List<StyleItem>,
    val selectStyleItem: StyleItem
) : (AiArtState) -> AiArtState {

    override fun invoke(state: AiArtState): AiArtState {
        return state.copy(styles = styles, selectedStyle = selectStyleItem)
    }
}
