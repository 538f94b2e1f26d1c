/*
 * Edit event that carries the prompt text and its style as an encoded string.
 */
package creation.events

data class EditPrompt(
    val prompt: String,
    val styleEncoded: String,
) : EditEvent()
