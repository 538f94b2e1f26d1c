/*
 * UI effect that carries an email text body as one string.
 */
package app.state

data class Email(val textBody: String) : UiEffect()
