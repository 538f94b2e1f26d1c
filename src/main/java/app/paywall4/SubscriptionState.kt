package app.paywall4

/** The subscription choice: the index of the selected product. */
data class SubscriptionState(
    val selectedIndex: Int = 0,
)
