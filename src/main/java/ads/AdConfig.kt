package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The rewarded ad of [adUnitId] for [activity]: [rewardedAd] is the loaded ad (null until one has
 * loaded); a failed load goes to [onFailedToLoad], the ad's paid events to [onPaid], and a
 * loaded ad is announced through [onLoaded].
 */
class AdConfig(
    @JvmField val activity: Activity,
    @JvmField val adUnitId: String,
    @JvmField val onFailedToLoad: Function1<LoadAdError, Any?>,
    @JvmField val onPaid: Function1<AdValue, Any?>,
    @JvmField val onLoaded: Function0<Unit>,
) {
    @JvmField
    var rewardedAd: RewardedAd? = null

    val context: Context get() = activity
}
