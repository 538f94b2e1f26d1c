/*
 * Handles each text change by storing the text in fieldState, sending a change event and possibly
 * clearing validState. Index 0 sends EmailChanged. Every other index sends TextInputChanged, so
 * indices 1 to 3 behave exactly like the else branch.
 */
package app.auth

import app.auth2.EmailChanged
import auth.model.TextInputChanged
import androidx.compose.runtime.MutableState as u0_2

class TextFieldChangeHandler(
    val onEventSent: (Any) -> Unit,
    val fieldState: u0_2<String>,
    val validState: u0_2<Boolean>,
    val caseIndex: Int
) : (String) -> Unit {

    // Non-empty input clears the validation error flag.
    override fun invoke(text: String) {
        when (caseIndex) {
            0 -> {
                // The field is written before the event is sent, so a receiver reading fieldState
                // already sees the new text.
                fieldState.value = text
                onEventSent(EmailChanged(text))
                // An empty string leaves the flag as it was, so clearing the field does not reset
                // it.
                if (text.length > 0) validState.value = false
            }
            1 -> {
                fieldState.value = text
                onEventSent(TextInputChanged(text))
                if (text.length > 0) validState.value = false
            }
            2 -> {
                fieldState.value = text
                onEventSent(TextInputChanged(text))
                if (text.length > 0) validState.value = false
            }
            3 -> {
                fieldState.value = text
                onEventSent(TextInputChanged(text))
                if (text.length > 0) validState.value = false
            }
            else -> {
                fieldState.value = text
                onEventSent(TextInputChanged(text))
                if (text.length > 0) validState.value = false
            }
        }
    }
}
