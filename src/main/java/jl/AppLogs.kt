package jl

/**
 * The planted loggers (a forest of log trees, as Timber keeps them); each log call goes to every
 * logger in [loggers].
 */
object AppLogs {
    /** One planted logger. */
    interface Logger {
        fun logVerbose(vararg args: Any?)

        fun logDebug(vararg args: Any?)

        fun logInfo(vararg args: Any?)

        fun logError(vararg args: Any?)

        fun logEmpty()
    }

    @JvmField
    @Volatile
    var loggers: Array<Logger> = emptyArray()

    @JvmStatic
    fun plant(logger: Logger) {
        synchronized(this) { loggers = loggers + logger }
    }

    /** Removes every planted logger. */
    @JvmStatic
    fun resetAll() {
        synchronized(this) { loggers = emptyArray() }
    }

    @JvmStatic
    fun logInfo(vararg args: Any?) {
        for (logger in loggers) {
            logger.logInfo(*args)
        }
    }
}
