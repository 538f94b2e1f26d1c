/*
 * A UI event carrying new input text, equal when texts are equal.
 */
package app.auth2

data class TextInputChanged(val text: String) : UiEvent()
