/*
 * UI effect that carries an error message as a string, not a Throwable.
 */
package app.state

data class Error(val error: String) : UiEffect()
