package app

/**
 * Thread run when the process exits; [kind] selects its work: kind 1 writes out the events still
 * queued in [configManager].
 */
class ShutdownHook(private val configManager: ConfigManager, private val kind: Int) : Thread() {

    override fun run() {
        when (kind) {
            1 -> configManager.flush()
        }
    }
}
