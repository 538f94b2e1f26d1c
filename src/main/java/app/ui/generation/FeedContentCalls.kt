package app.ui.generation

import alledor.state.AlleDorState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import v0.runComposable

/**
 * The rewarded-ad sheet's button ([FeedScreen.GradientButton], which takes the art screen's state
 * and its event callback) called with the composer and changed flags.
 */
fun FeedScreen.Companion.FeedContent(state: AlleDorState, onEventSent: (Any?) -> Any?, composer: Composer, changed: Int) =
    composer.runComposable(changed) { FeedScreen.GradientButton(state) { event: Any? -> onEventSent(event) } }

/** The same button called from composable code, each event handed to [onStyleSelected]. */
@Composable
fun FeedScreen.Companion.Content(state: AlleDorState, onStyleSelected: (Any?) -> Any?) =
    FeedScreen.GradientButton(state) { event: Any? -> onStyleSelected(event) }
