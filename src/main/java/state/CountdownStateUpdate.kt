package state

import app.config.flow.IntroOfferUiState
import kotlin.jvm.internal.Ref

/** Puts the countdown's remaining seconds into the intro offer state. */
class CountdownStateUpdate(private val remainingSeconds: Ref.IntRef) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = (state as IntroOfferUiState).copy(time = remainingSeconds.element)
}
