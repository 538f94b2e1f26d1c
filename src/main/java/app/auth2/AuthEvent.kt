package app.auth2

/** The e-mail screen's effect type under the name this package's files use. */
typealias AuthEvent = auth.AuthEvent
