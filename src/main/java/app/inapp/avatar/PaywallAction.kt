package app.inapp.avatar

/** One-shot effects of the one-product avatar paywall, handled by [ActionEffectHandler]. */
abstract class PaywallAction

/** Opens the subscription paywall for more avatar credits. */
object BuyCreditsAction : PaywallAction()
