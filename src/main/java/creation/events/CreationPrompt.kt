package creation.events

import ui.UiState

/**
 * Its toString reports the creation state's name, so logs show CreationState even for this type.
 */
data class CreationPrompt(
    val prompt: String,
) : UiState {
    // Printed under the creation state's name.
    override fun toString(): String = "CreationState(prompt=$prompt)"
}
