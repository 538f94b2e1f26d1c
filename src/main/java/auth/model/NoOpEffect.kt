package auth.model

/**
 * The form switch between sign-in and sign-up; the state carries it, so the screen does nothing.
 */
data class NoOpEffect(val value: Boolean) : AuthEffect()
