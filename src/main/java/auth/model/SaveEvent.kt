package auth.model

/**
 * Forgot password clicked.
 */
data object SaveEvent : AuthIntent()
