package auth.model

/**
 * Leaving the screen: unless reauthentication succeeded, the screen first asks to confirm;
 * otherwise it hands the outcome back under "reauthenticate" and pops.
 */
data class ReauthenticateEffect(val reauthenticated: Boolean) : AuthEffect()
