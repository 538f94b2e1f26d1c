package login

/** The sign-up / sign-in screen's state (AuthViewModel's), under the name its parts take. */
typealias LoginState = auth.model.PreState

/** The screen shows its sign-up form. */
val LoginState.isSignUp: Boolean get() = signUp

/** The screen re-authenticates before the account is deleted. */
val LoginState.isDeleteAccount: Boolean get() = reauthenticate
