package app.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * One rewarded ad of [adUnitId] for [activity]: loaded on creation and again after each showing.
 * [show] shows the loaded ad, or the next one as soon as it has loaded; a watched ad calls
 * [onRewardEarned].
 */
class RewardedAdManager(
    private val activity: Activity,
    private val adUnitId: String,
    private val onLoaded: (RewardedAd) -> Unit,
    private val onFailed: (LoadAdError) -> Unit,
    private val onRewardEarned: () -> Unit,
) {
    private var rewardedAd: RewardedAd? = null
    private var loading = false
    private var showWhenLoaded = false

    init {
        load()
    }

    private fun load() {
        if (loading) return
        loading = true
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                loading = false
                this@RewardedAdManager.rewardedAd = rewardedAd
                onLoaded(rewardedAd)
                if (showWhenLoaded) show()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                loading = false
                showWhenLoaded = false
                rewardedAd = null
                onFailed(loadAdError)
            }
        })
    }

    fun show() {
        val ad = rewardedAd
        if (ad == null) {
            showWhenLoaded = true
            load()
            return
        }
        showWhenLoaded = false
        rewardedAd = null
        ad.show(activity) { onRewardEarned() }
        load()
    }
}
