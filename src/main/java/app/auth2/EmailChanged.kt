package app.auth2

/** The e-mail field changed; carries its whole text. */
data class EmailChanged(val email: String) : UiEvent
