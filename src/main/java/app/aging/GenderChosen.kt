/*
 * Event that carries the gender the user picked, as a plain string.
 */
package app.aging

internal data class GenderChosen(val gender: String) : Event()
