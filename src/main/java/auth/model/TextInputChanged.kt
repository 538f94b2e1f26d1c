/*
 * Auth intent carrying the new text of a changed input field.
 */
package auth.model

data class TextInputChanged(val text: String) : AuthIntent()
