package app.screens

/**
 * Which error a failed sign-in is shown as when the failure carries no message of its own.
 */
internal enum class DialogError(val text: String) {
    DELETED_USER("This account no longer exists")
}
