/*
 * Profile event carrying the new text input in the user field.
 */
package profile

data class TextInputChangedEvent(
    val user: String
) : ProfileEvent() {

    override fun toString(): String = "TextInputChanged(user=$user)"

}
