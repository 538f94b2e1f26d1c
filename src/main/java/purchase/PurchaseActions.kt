package purchase

import app.paywall.CloseEvent
import app.paywall.NavigationEvent
import app.paywall.OpenMainEvent

/** The checkbox paywall's closing effects: [confirm] opens the main screen, [dismiss] closes the paywall. */
object PurchaseActions {
    @JvmField
    val confirm: NavigationEvent = OpenMainEvent

    @JvmField
    val dismiss: NavigationEvent = CloseEvent
}
