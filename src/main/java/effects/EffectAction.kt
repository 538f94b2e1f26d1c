package effects

import creation.events.AlleDorClick
import creation.events.DetailClick
import creation.events.DismissClick
import creation.events.EditClick
import creation.events.IgnoredEvent
import creation.events.RewardedClick
import creation.events.SignupClick
import creation.events.UpgradeClick

/**
 * Builds the creation results screen's effect named by [kind] (22 to 29); the screen's effect
 * handler (app.ui3.EventHandler) acts on it.
 */
class EffectAction(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        22 -> SignupClick
        23 -> UpgradeClick
        24 -> RewardedClick
        25 -> EditClick
        26 -> DismissClick
        27 -> DetailClick
        28 -> IgnoredEvent
        29 -> AlleDorClick
        else -> throw IllegalArgumentException("No effect of kind $kind")
    }
}
