package app.ui.generation

import alledor.state.AlleDorState
import androidx.compose.runtime.Composer
import v0.runComposable

/**
 * The rewarded-ad sheet's button ([FeedScreen.GradientButton], which takes the art screen's state
 * and its event callback) called with the composer and changed flags.
 */
fun FeedScreen.Companion.FeedContent(state: AlleDorState, onEventSent: (Any?) -> Any?, composer: Composer, changed: Int) =
    composer.runComposable(changed) { FeedScreen.GradientButton(state) { event: Any? -> onEventSent(event) } }
