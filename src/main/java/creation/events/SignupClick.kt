package creation.events

/** Creation results effect: the user must sign up first: opens the sign-up screen. */
object SignupClick : EditEvent()
