package auth.model

/**
 * The account is signed in or linked: the screen hands the results back and pops.
 */
data object SignUpCompletedEffect : AuthEffect()
