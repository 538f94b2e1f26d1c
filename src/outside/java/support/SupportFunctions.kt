package support

object SupportFunctions {
    @JvmStatic
    fun logDebug(message: String) = app.util.logDebug(message)
}
