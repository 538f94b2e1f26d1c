/*
 * Prompt event that carries the new text each time the prompt changes.
 */
package creation.events

data class PromptUpdated(
    val prompt: String,
) : PromptEvent()
