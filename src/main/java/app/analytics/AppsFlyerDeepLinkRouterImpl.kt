package app.analytics

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the creator key of the deep link the app was opened from ("deep_link_sub1"); the splash
 * screen collects it to grant the free avatar period.
 */
class AppsFlyerDeepLinkRouterImpl {

    /** The routed key; empty until a deep link brings one. */
    val deepLinkKey = MutableStateFlow("")

    /** A null key (no deep link parameters) routes as the empty key. */
    fun route(key: String?) {
        deepLinkKey.value = key.orEmpty()
    }
}
