/*
 * UI action, not an event subclass, that holds prompt, style and post as strings.
 */
package creation.events

import ui.UiAction

data class GenerateImages(
    val prompt: String,
    val style: String,
    val post: String,
) : UiAction
