package creation.events

/** Creation results effect: shows the loaded rewarded ad. */
object RewardedClick : EditEvent()
