package app.repository

/**
 * Reports the attribution and the purchases of this install to the app's own events API.
 */
interface TrackingRepository {

    /** Sends the install's attribution; [eventParams] is AppsFlyer's conversion data. */
    suspend fun sendAnonymousData(appsFlyerId: String?, eventParams: Map<String, Any?>)

    /** Sends a completed purchase, by its token, with the placement it was bought from. */
    suspend fun sendPurchase(placement: String?, appsFlyerId: String?, productId: String?, purchaseToken: String)
}
