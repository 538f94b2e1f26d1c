/*
 * Profile result holding an error message string, shown as Error(...) by toString.
 */
package profile

data class ErrorState(val error: String) : ProfileResult() {

    override fun toString(): String = "Error(error=$error)"

}
