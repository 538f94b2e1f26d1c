package premium

/** The effects of the default (video) paywall. */
abstract class PremiumEffect

/** Opens [url] (already encoded) in the web view. */
data class PremiumEvent(val url: String) : PremiumEffect()

/** Opens the main screen and leaves the paywall. */
data object PremiumMain : PremiumEffect()

/** Closes the paywall. */
data object PremiumClose : PremiumEffect()

/** The leaving effects: [confirm] opens the main screen, [dismiss] closes the paywall. */
object PremiumActions {
    @JvmField
    val confirm: PremiumEffect = PremiumMain

    @JvmField
    val dismiss: PremiumEffect = PremiumClose
}
