/*
 * Auth effect carrying an error message.
 */
package auth.model

data class ErrorEffect(val error: String) : AuthEffect() {
    /**
     * Prints as Error(error=...), dropping the Effect suffix.
     */
    override fun toString(): String = "Error(error=$error)"
}
