package app.ads2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the AI art screen's flows; kind 2 takes the purchase state: it is written into the
 * state, and a paywall opened by a generation attempt is then checked (StateCheckSuspend).
 */
class PromptCollector(
    private val viewModel: EditorViewModel,
    private val kind: Int
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.updateState { copy(isPremium = value || viewModel.billingRepository.hasAnyPurchase()) }
        StateCheckSuspend(viewModel, null).invokeSuspend(Unit)
    }
}
