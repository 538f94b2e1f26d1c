package app.repository

import android.os.Build
import com.quarefen.magicapp.data.anonymous.AnonymousData
import com.quarefen.magicapp.data.anonymous.AnonymousPurchase
import com.quarefen.magicapp.network.EventService
import app.ads.AppServices
import applog.AppLogs
import java.util.Locale

class AnonymousEventReporter(
    private val service: EventService,
    private val advertiseIdFetcher: AppServices,
    private val userRepository: UserRepository2
) : TrackingRepository {

    override suspend fun sendAnonymousData(eventName: String, eventParams: Map<String, Any?>) {
        val adSub5 = eventParams["ad_sub5"]?.toString()
        val adSub4 = eventParams["af_sub4"]?.toString()
        val adSub3 = eventParams["af_sub3"]?.toString()
        val uuid = advertiseIdFetcher.services.value
        // User data is sent only when both ad_sub5 and af_sub4 are present; otherwise it is null.
        val ipUserData = if (adSub5 != null && adSub4 != null) AnonymousData.UserData(campaignId = adSub5, advertisingName = adSub4) else null

        val data = AnonymousData(
            userData = ipUserData,
            systemVersion = Build.VERSION.RELEASE,
            advertiseId = uuid,
            contentName = eventName,
            content = adSub3,
            locale = Locale.getDefault().let { locale ->
                val language = if (locale.language.isEmpty()) Locale.ENGLISH.language else locale.language
                val region = if (locale.country.isEmpty()) Locale.US.country else locale.country
                "${language}_$region"
            },
            userId = userRepository.getUserId(),
            deviceBrand = Build.MANUFACTURER,
            os = "android",
            deviceName = uuid,
            appVersion = "1.13.0(88)"
        )

        // A failed send is only logged and never reaches the caller, so the event is dropped.
        try {
            service.sendAnonymousData(data)
        } catch (e: Exception) {
            AppLogs.tree.log()
        }
    }

    /**
     * Amount is sent as the given string, with no parsing. It uses the same endpoint and error
     * handling as sendAnonymousData.
     */
    override suspend fun sendPurchase(currency: String, amount: String, productId: String, orderId: String) {
        val userId = userRepository.getUserId()
        val advertiseId = advertiseIdFetcher.services.value
        val purchase = AnonymousPurchase(
            currency = currency,
            advertiseId = advertiseId,
            amount = amount,
            userId = userId,
            productId = productId,
            orderId = orderId
        )
        try {
            service.sendAnonymousData(purchase)
        } catch (e: Exception) {
            AppLogs.tree.log()
        }
    }

}
