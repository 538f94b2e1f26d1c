package app.video

import app.avatar.StateUpdater

/**
 * Fixed state changes chosen by kind. Kinds 3 to 8 close the home screen's result popups once
 * one of their buttons is pressed: 4 and 7 the avatar result, 3 and 8 the aging video result, 5
 * and 6 the photo pack result.
 */
class VideoStateReducer(private val kind: Int) : (Any) -> Any? {
    override fun invoke(state: Any): Any? = when (kind) {
        4, 7 -> StateUpdater(false, 11)(state)
        3, 8 -> StateUpdater(false, 12)(state)
        5, 6 -> StateUpdater(false, 13)(state)
        else -> throw IllegalArgumentException("No state change of kind $kind")
    }
}
