package app.auth2

/*
 * Clicks that ClickEventAction sends (indices 0 to 3); the first commit holds no screen that
 * handles them.
 */

data object StartupEvent : AuthEvent()

data object BackEvent : AuthEvent()

data object CloseEvent : AuthEvent()

data object RetryEvent : AuthEvent()
