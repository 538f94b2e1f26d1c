package loading

import creation.events.CreationState

/**
 * The creation results screen's state changes that need no argument; [kind] (16 to 27) selects
 * the change made to the [CreationState].
 */
class LoadingEvent(private val kind: Int) : (CreationState) -> Any {
    override fun invoke(p1: CreationState): Any = when (kind) {
        // The rewarded ad paid its reward: the popup closes and the ad stops loading.
        16 -> p1.copy(showRewardedPopup = false, adLoading = false)
        // The rewarded ad failed to load: the popup closes and the failure is shown.
        17 -> p1.copy(showRewardedPopup = false, adLoading = false, failAd = true)
        18 -> p1.copy(failAd = false)
        // The paywall is opened from the limit: the popup and the limit screen close.
        19 -> p1.copy(showRewardedPopup = false, reachedLimitImage = false)
        20 -> p1.copy(showRewardedPopup = false)
        // The free image limit is reached.
        21 -> p1.copy(reachedLimitImage = true)
        // Under the limit after the first session: the next image costs a rewarded ad.
        22 -> p1.copy(showRewardedPopup = true)
        // The popup is confirmed: it closes while the rewarded ad loads and shows.
        23 -> p1.copy(showRewardedPopup = false, adLoading = true)
        // Images are being generated for a new post: an earlier error is cleared, so the screen
        // waits for the post again.
        24 -> p1.copy(error = null)
        25 -> p1.copy(isFirstSession = false)
        // An image of the post is being updated.
        26 -> p1.copy(isLoading = true, error = null)
        27 -> p1.copy(isLoading = false)
        else -> throw IllegalArgumentException("No state change of kind $kind")
    }
}
