package auth.model

/**
 * Back or close pressed on the screen.
 */
data object OpenEvent : AuthIntent()
