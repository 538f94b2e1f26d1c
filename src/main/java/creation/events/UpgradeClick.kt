package creation.events

/** Creation results effect: opens the subscription paywall. */
object UpgradeClick : EditEvent()
