package yb

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** The rewarded ad configuration under the names the creation screen uses. */
typealias AdConfig = ads.AdConfig
typealias b_2 = ads.AdConfig

/** Keeps the ad that loads for [adConfig] and passes its paid events and the outcome on. */
class AdLoadCallback(private val adConfig: AdConfig) : RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        adConfig.rewardedAd = rewardedAd
        rewardedAd.setOnPaidEventListener { adConfig.onPaid(it) }
        adConfig.onLoaded()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adConfig.rewardedAd = null
        adConfig.onFailedToLoad(loadAdError)
    }
}
