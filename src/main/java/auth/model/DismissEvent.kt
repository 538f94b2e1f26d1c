package auth.model

/**
 * The Google sign-in sheet was dismissed.
 */
data object DismissEvent : AuthIntent()
