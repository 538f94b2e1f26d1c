/*
 * Logger that gives verbose, opt-out skip, warning and error calls the levels 1, 2, 3 and 4, and
 * prints a message to standard output when RememberUtils.compare against the threshold 2 returns
 * zero or less.
 */
package app.logging

import b0.RememberUtils
import ia.Logger

class ConsoleLogger : Logger {
    /**
     * Opt-out skips use level 2, the threshold itself.
     */
    override fun logSkippedOptOut() {
        log(2, "Skip event for opt out config.")
    }

    override fun logVerbose(message: String) {
        log(1, message)
    }

    override fun logWarning(message: String) {
        log(3, message)
    }

    override fun logError(message: String) {
        log(4, message)
    }

    // Only messages whose level is at least 2 are printed
    private fun log(level: Int, message: String) {
        if (RememberUtils.compare(2, level) <= 0) {
            println(message)
        }
    }
}
