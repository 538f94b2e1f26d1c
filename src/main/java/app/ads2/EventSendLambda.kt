/*
 * Re-runs one of two screen composables with the captured state and callback: variant 0 gives
 * FeedContent, and any other variant gives ShareStateContent.
 */
package app.ads2

import alledor.state.AlleDorState
import app.ui.generation.FeedContent
import app.ui.generation.FeedScreen
import app.ui3.ShareUtils
import v0.p_2
import v0.v_2

class EventSendLambda(
    val state: AlleDorState,
    val onEventSent: Function1<Any?, Any?>,
    val changed: Int,
    val variant: Int
) : Function2<p_2, Int, Unit> {

    override fun invoke(composer: p_2, flags: Int) {
        when (variant) {
            // Non-zero variants need onEventSent to be an AdEventHandler, or the cast throws.
            0 -> FeedScreen.FeedContent(state, onEventSent, composer, v_2.R(changed or 1))
            else -> ShareUtils.ShareStateContent(state, onEventSent as AdEventHandler, composer, v_2.R(changed or 1))
        }
    }

}
