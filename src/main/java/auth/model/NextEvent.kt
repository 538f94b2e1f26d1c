package auth.model

/**
 * Terms of use link clicked.
 */
data object NextEvent : AuthIntent()
