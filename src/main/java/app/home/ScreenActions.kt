/*
 * Turns a numeric kind into a home-screen action. Every kind except 3 starts a preference update
 * on the IO dispatcher, kinds 0, 2 and 4 also send a ScreenFactory event, and every kind sets a
 * new state through VideoStateReducer.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.qualetix.QualeTixRepository2
import app.ui3.ScreenFactory
import app.video.VideoStateReducer

/**
 * Works as a no-argument callback; kind picks the branch, and any value outside 0 to 4, negatives
 * included, takes the else branch.
 */
class ScreenActions(
    val viewModel: AvatarViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // launch returns at once, so this write runs alongside sendEvent and setState and
                // can finish after them.
                viewModel.viewModelScope.launch(Dispatchers.IO) { refreshFifth(viewModel = viewModel) }
                viewModel.sendEvent(ScreenFactory(7))
                viewModel.setState(VideoStateReducer(7))
            }

            1 -> {
                viewModel.setState(VideoStateReducer(4))
                viewModel.viewModelScope.launch(Dispatchers.IO) { refreshSecond(viewModel = viewModel) }
            }

            2 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) { refreshThird(viewModel = viewModel) }
                (viewModel.qualeTixRepository as QualeTixRepository2).dialogShown.set(true)
                viewModel.sendEvent(ScreenFactory(8))
                viewModel.setState(VideoStateReducer(3))
            }

            3 -> {
                // Only the state changes here; no preference write is started.
                viewModel.setState(VideoStateReducer(8))
            }

            4 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) { refreshFourth(viewModel = viewModel) }
                viewModel.sendEvent(ScreenFactory(6))
                viewModel.setState(VideoStateReducer(5))
            }

            else -> {
                // Here and in kind 1 the state is set before the write is launched, the reverse of
                // kinds 0, 2 and 4.
                viewModel.setState(VideoStateReducer(6))
                viewModel.viewModelScope.launch(Dispatchers.IO) { refreshFirst(viewModel = viewModel) }
            }
        }
    }
}
