package common

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * The listener handed to a rewarded ad when a screen shows it; the screens of [kind] act on the
 * ad's paid and load events, not on the reward item.
 */
class RewardListener(@JvmField val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
    }
}
