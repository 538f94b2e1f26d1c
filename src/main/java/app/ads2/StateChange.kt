package app.ads2

import alledor.state.AlleDorState

/**
 * State changes after the paywall that a generation attempt opened (StateCheckSuspend): kind 11
 * after a purchase (the results screen opens next), kind 12 when the first image was tried without
 * a purchase: the paywall has been shown and the next attempt goes on.
 */
class StateChange(private val kind: Int) : (AlleDorState) -> AlleDorState {
    override fun invoke(state: AlleDorState): AlleDorState = when (kind) {
        11 -> state.copy(watchedPaywallAfterTryGenerate = false, isPremium = true)
        else -> state.copy(watchedPaywallAfterTryGenerate = false, isFirstCreatingImage = false)
    }
}
