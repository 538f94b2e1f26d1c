/*
 * UI effect that carries a single URL string.
 */
package app.state

data class OpenUrl(val url: String) : UiEffect()
