package login

/** The sign-in screen's "continue with Google" button was pressed. */
data object GoogleSignInClicked
