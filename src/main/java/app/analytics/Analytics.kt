package app.analytics

import android.app.Application
import app.ads.AdFormat
import app.profile.PreferencesRepository
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope

/**
 * The app's analytics: sends each event to the trackers it names. [listeners] holds one tracker
 * per [AnalyticsType]; the billing flow also tells them of completed purchases through it.
 */
class Analytics(
    val listeners: Map<AnalyticsType, AnalyticsTracker>,
    val remoteConfig: RemoteConfig,
) {

    /**
     * Starts the trackers' libraries; called from the application's onCreate with the scope that
     * lives as long as the process.
     */
    fun initialize(app: Application, scope: CoroutineScope, preferences: PreferencesRepository) {
        listeners.values.forEach { it.initialize(app, scope) }
    }

    /** The trackers by type, under the name the splash reads them. */
    val services: Map<AnalyticsType, AnalyticsTracker> get() = listeners

    /** A tracker type named by the event but missing from [listeners] is skipped. */
    fun track(event: BaseEvent) {
        for (type in event.trackers) {
            listeners[type]?.logEvent(event.name, LinkedHashMap(event.params))
        }
    }

    fun logEvent(event: BaseEvent) = track(event)

    fun log(event: BaseEvent) = track(event)

    /** An event named [name] with the parameters that [block] adds, sent to every tracker. */
    fun logEvent(name: String, block: ParametersBuilder.() -> Unit) {
        val bundle = ParametersBuilder().apply(block).bundle
        @Suppress("DEPRECATION")
        track(BaseEvent(name, bundle.keySet().associateWith { bundle.get(it) }))
    }

    /**
     * Reports the revenue of a paid ad as an ad impression; [counter] is the stored count that
     * goes with it.
     */
    fun reportAdRevenue(format: AdFormat, value: AdValue, counter: Int) {
        track(
            BaseEvent(
                FirebaseAnalytics.Event.AD_IMPRESSION,
                mapOf(
                    FirebaseAnalytics.Param.AD_FORMAT to format.value,
                    // The value comes in millionths of the currency unit.
                    FirebaseAnalytics.Param.VALUE to value.valueMicros / 1_000_000.0,
                    FirebaseAnalytics.Param.CURRENCY to value.currencyCode,
                    "counter" to counter,
                ),
            ),
        )
    }
}
