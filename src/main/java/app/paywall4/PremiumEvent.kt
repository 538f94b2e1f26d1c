package app.paywall4

/** One-shot effects of the avatar paywall, handled by [PurchaseResultCollector]. */
abstract class PremiumEvent

/** Opens the subscription paywall for avatar credits. */
object OpenPaywallEvent : PremiumEvent()
