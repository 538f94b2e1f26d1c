package auth.model

/**
 * Privacy policy link clicked.
 */
data object ConfirmEvent : AuthIntent()
