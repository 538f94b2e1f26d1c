package app.common

import profile.ShowImageClickedEvent
import profile.ShowResultEvent

/**
 * Builds the effect for a screen event; [kind] 4: the profile's clicked post opens its result
 * with the encoded [prompt].
 */
class EventEffect(
    private val kind: Int,
    private val event: Any,
    private val prompt: String,
) : () -> Any {
    override fun invoke(): Any {
        val clicked = event as ShowImageClickedEvent
        return ShowResultEvent(clicked.post, prompt, clicked.tab)
    }
}
