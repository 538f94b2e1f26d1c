/*
 * A creation event that carries a chosen gender string.
 */
package app.avatar3

data class GenderChosen(val gender: String) : AvatarCreationEvent()
