/*
 * An auth event carrying an error message, printed as Error(error=...).
 */
package app.auth2

data class ErrorEvent(val error: String) : AuthEvent() {
    override fun toString(): String = "Error(error=$error)"
}
