package alledor.state

/**
 * One-off effect asking the screen to show the loaded rewarded ad.
 */
object RewardedAdRequired : AlleDorEffect()
