/*
 * Builds anonymous analytics payloads and sends them through the event service. sendAnonymousData
 * reads attribution values from the event parameter map, the advertiser id held by the app
 * services and the user id from the user repository, then posts one payload. sendPurchase posts a
 * purchase record built from the same ids. Exceptions from the service call are logged rather than
 * thrown to the caller, while coroutine cancellation still propagates.
 */
package app.repository

import android.os.Build
import com.quarefen.magicapp.data.anonymous.AnonymousData
import com.quarefen.magicapp.data.anonymous.AnonymousPurchase
import com.quarefen.magicapp.network.EventService
import app.ads.AppServices
import android.util.Log
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class AnonymousEventReporter(
    eventService: EventService,
    networkClient: AppServices,
    private val userRepository: UserRepository2
) : TrackingRepository {
    private val service = eventService
    private val advertiseIdFetcher = networkClient

    override suspend fun sendAnonymousData(appsFlyerId: String?, eventParams: Map<String, Any?>) {
        val adSub5 = eventParams["af_sub5"]?.toString()
        val adSub4 = eventParams["af_sub4"]?.toString()
        val adSub3 = eventParams["af_sub3"]?.toString()
        // The services state is read once here and used for both advertiserId and deviceUid, so
        // the two fields always match within one payload.
        val uuid = advertiseIdFetcher.services.value
        // User data is sent only when both af_sub5 and af_sub4 are present; otherwise it is null.
        val ipUserData = if (adSub5 != null && adSub4 != null) AnonymousData.UserData(userAgent = adSub5, fbClickId = adSub4) else null

        val data = AnonymousData(
            user = ipUserData,
            deviceOsVersion = Build.VERSION.RELEASE,
            advertiserId = uuid,
            appsFlyerId = appsFlyerId,
            fbPixelId = adSub3,
            locale = Locale.getDefault().let { locale ->
                val language = if (locale.language.isEmpty()) Locale.ENGLISH.language else locale.language
                // Language and region fall back separately. A French locale with no country gives
                // fr_US, and an empty locale gives en_US.
                val region = if (locale.country.isEmpty()) Locale.US.country else locale.country
                "${language}_$region"
            },
            userId = userRepository.getUserId(),
            deviceInfo = Build.MANUFACTURER,
            platform = "android",
            deviceUid = uuid,
            clientVersionName = "1.13.0(88)"
        )

        try {
            service.sendAnonymousData(data)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine is not swallowed and logged as a
            // send failure.
            throw e
        } catch (e: Exception) {
            Log.e("AnonymousEventReporter", e.message, e)
        }
    }

    /**
     * It uses the same endpoint and error handling as sendAnonymousData.
     */
    override suspend fun sendPurchase(placement: String?, appsFlyerId: String?, productId: String?, purchaseToken: String) {
        val userId = userRepository.getUserId()
        // Unlike sendAnonymousData, nothing comes from event parameters here. placement and
        // productId pass through as given, possibly null.
        val advertiseId = advertiseIdFetcher.services.value
        val purchase = AnonymousPurchase(
            appsFlyerId = appsFlyerId,
            advertiseId = advertiseId,
            purchaseToken = purchaseToken,
            userId = userId,
            productId = productId,
            placement = placement
        )
        try {
            service.sendAnonymousData(purchase)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AnonymousEventReporter", e.message, e)
        }
    }

}
