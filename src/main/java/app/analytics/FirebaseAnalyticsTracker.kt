/*
 * Hands each event, with its parameters turned into a Bundle by toBundle, and the user id to the
 * FirebaseAnalytics instance it was given.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends events to Firebase Analytics.
 */
class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsTracker() {

    override fun logEvent(name: String, params: LinkedHashMap<*, *>) {
        // Parameters with null values are left out of the Bundle before Firebase receives it.
        firebaseAnalytics.logEvent(name, toBundle(params))
    }

    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }
}
