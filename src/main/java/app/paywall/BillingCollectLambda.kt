package app.paywall

import kotlinx.coroutines.CoroutineScope

// Feeds the billing purchase state into the paywall view model.
class BillingCollectLambda(
    val viewModel: PaywallViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collection suspends until the purchases flow completes or the scope is cancelled; each
     * purchase state goes through type 0, so only true values act.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val f = viewModel.billingRepository.purchasesState()
        f.collect(EventCollector(viewModel, 0))
    }
}
