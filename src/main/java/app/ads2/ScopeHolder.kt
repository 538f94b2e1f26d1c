package app.ads2

import app.tormeza.ActionDispatcher
import app.tormeza.FinishEvent
import app.tormeza.ImageState
import app.tormeza.OnboardingViewModel
import app.tormeza.ProgressEvent

/**
 * The interactive onboarding's button step: before the last page it moves the step on by one and
 * scrolls the pager to it; on the last page it leaves for the paywall.
 */
class ScopeHolder(private val viewModel: OnboardingViewModel) {

    operator fun invoke() {
        val state = viewModel.currentState as ImageState
        if (state.step < state.items.size - 1) {
            viewModel.updateState(ActionDispatcher(1, viewModel))
            viewModel.setEffect(ProgressEvent((viewModel.currentState as ImageState).step))
        } else {
            viewModel.setEffect(FinishEvent)
        }
    }
}
