package app.analytics

import com.facebook.appevents.AppEventsLogger

/**
 * Sends events to Facebook app events through [logger].
 */
class FacebookAnalytics(private val logger: AppEventsLogger) : AnalyticsTracker() {

    override fun logEvent(name: String, params: LinkedHashMap<*, *>) {
        logger.logEvent(name, toBundle(params))
    }

    override fun setUserId(userId: String) {
        AppEventsLogger.setUserID(userId)
    }
}
