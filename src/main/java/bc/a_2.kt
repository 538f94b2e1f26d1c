package bc

/** The auth screens' state under its shrunk name. */
typealias a_2 = app.auth2.AuthState
