/*
 * Requests a rewarded ad for the configured unit with a default AdRequest, reporting the outcome
 * to RewardedLoadCallback; a null AdConfig skips the request entirely.
 */
package app.ads2

import app.ads.AdConfig
import app.ads.RewardedLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

class LoadRewardedAd(private val adUnit: AdConfig?) {

    suspend operator fun invoke() {
        adUnit?.let {
            RewardedAd.load(
                it.context,
                it.adUnitId,
                AdRequest.Builder().build(),
                RewardedLoadCallback(it)
            )
        }
    }

}
