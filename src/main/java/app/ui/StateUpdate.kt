package app.ui

import app.avatar.AvatarState

/**
 * A state change by index; 20 hides the avatar tab's "new avatars ready" banner.
 */
class StateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        20 -> (state as AvatarState).copy(showAvatarResultBanner = false)
        else -> throw IllegalArgumentException("kind = $kind")
    }
}
