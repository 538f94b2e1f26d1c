/*
 * Suspends while collecting the view model's purchase flow, ignoring each emitted value.
 */
package app.paywall2

class BillingObserveLambda(
    val viewModel : PaywallViewModel
) {
    public suspend operator fun invoke() = viewModel.billingRepository.observePurchases().collect {
    }
}
