package app.analytics

import app.ConfigManager

/**
 * The product-analytics tracker (the graph's "amplitude"): hands each event to [configManager],
 * which queues and stores them.
 */
class ConfigTracker(private val configManager: ConfigManager) : AnalyticsTracker() {

    override fun logEvent(name: String, params: LinkedHashMap<*, *>) {
        configManager.track(name, params.entries.associate { (key, value) -> key.toString() to value })
    }
}
