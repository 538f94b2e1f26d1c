package auth.model

/**
 * Opens the forgot password screen.
 */
data object ForgotPasswordEffect : AuthEffect()
