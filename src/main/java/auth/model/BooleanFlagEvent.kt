package auth.model

/**
 * Switches the screen between its sign-in (false) and sign-up (true) form.
 */
data class BooleanFlagEvent(val flag: Boolean) : AuthIntent() {
    /**
     * The same flag; the reducers read it under this name.
     */
    val value: Boolean get() = flag
}
