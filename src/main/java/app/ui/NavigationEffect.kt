package app.ui

import app.avatar.MyAvatarsEvent
import app.avatar.ShowSnackEvent
import app.avatar.UpsellEvent

/**
 * Supplies the avatar tab's navigation effect by index: 14 the avatar pack banner, 15 the user's
 * avatars, 16 the intro-offer paywall.
 */
class NavigationEffect(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        14 -> ShowSnackEvent.INSTANCE
        15 -> MyAvatarsEvent.INSTANCE
        16 -> UpsellEvent.INSTANCE
        else -> throw IllegalArgumentException("kind = $kind")
    }
}
