/*
 * Holds a style and its click callback, so invoking passes that style on; both kind branches are
 * the same.
 */
package app.avatar

import model.StyleUiModel

class StyleClickAction(
    val onStyleClick: (StyleUiModel) -> Unit,
    val style: StyleUiModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> {
            onStyleClick(style)
        }
        else -> {
            onStyleClick(style)
        }
    }
}
