package app.ads2

import alledor.state.AlleDorState

/**
 * Applies a pair of stored flags to the AI art state (PairStoreSuspend, kind 23): whether an AI
 * avatar result is pending and whether the user has avatar models.
 */
class StateUpdate(private val pair: Pair<*, *>, private val kind: Int) : (AlleDorState) -> AlleDorState {
    override fun invoke(state: AlleDorState): AlleDorState = state.copy(
        isLoadingAiAvatar = pair.first as Boolean,
        hasAvatarModels = pair.second as Boolean
    )
}
