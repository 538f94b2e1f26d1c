package app.ads2

import app.serialization.StyleUiModel

/**
 * Puts the merged style list into the state; the style chosen before stays chosen when its id is
 * still in the list.
 */
class ApplyStylesTask(
    private val viewModel: EditorViewModel,
    private val styles: List<StyleUiModel>,
) {
    fun run() {
        val lastStyle = viewModel.currentState.lastStyle
        viewModel.updateState { copy(styles = this@ApplyStylesTask.styles) }
        if (lastStyle != null && styles.any { it.id == lastStyle.id }) {
            viewModel.selectStyle(lastStyle)
        }
    }
}
