/*
 * Starts a rewarded ad load through the Google Mobile Ads SDK, using the context and ad unit from
 * AdConfig and reporting the result to an AdLoadCallback built on the same config; a null config
 * does nothing.
 */
package app.ui3

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import yb.AdConfig
import yb.AdLoadCallback
import kotlinx.coroutines.CoroutineScope

class LoadRewardedAdJob(private val adConfig: AdConfig?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adConfig?.let {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                adConfig.context,
                adConfig.adUnitId,
                adRequest,
                AdLoadCallback(adConfig)
            )
        }
    }
}
