package app.log

/** The Java callers' name for [app.util.log]. */
object Logger {
    @JvmStatic
    fun log(message: String) = app.util.log(message)
}
