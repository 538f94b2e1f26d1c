package app.logging

/**
 * Writes message to the debug log (the view models' name for app.util.log).
 */
fun logMessage(message: String) = app.util.log(message)
