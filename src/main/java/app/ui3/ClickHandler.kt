/*
 * Turns a kind number, fixed when the callback is built, into one view-model call on each invoke:
 * kind 0 sets a loading state and the others send screen events.
 */
package app.ui3

import app.loading.LoadingEvent
import creationstate.UpgradeClicked as ScreenAction
import creationstate.DialogDismissed as ScreenActionFifth
import creationstate.PremiumClicked as ScreenActionFourth
import creationstate.RetryClicked as ScreenActionSecond
import creationstate.DialogDismissed as ScreenActionThird

// Click callbacks that send a fixed state change or event to the view model
internal class ClickHandler(private val viewModel: ArtworkViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Negative kinds and kinds above 4 fall to else, which sends the same dismissal event that
        // kind 3 sends.
        when (kind) {
            0 -> viewModel.setState(LoadingEvent(18))
            1 -> viewModel.setEvent(ScreenAction)
            2 -> viewModel.setEvent(ScreenActionSecond)
            3 -> viewModel.setEvent(ScreenActionThird)
            4 -> viewModel.setEvent(ScreenActionFourth)
            else -> viewModel.setEvent(ScreenActionFifth)
        }
    }
}
