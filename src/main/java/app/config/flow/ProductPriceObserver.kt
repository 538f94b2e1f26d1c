/*
 * Collects billing purchase updates and passes each one to a ProductPriceEventCollector that wraps
 * an EventCollector.
 */
package app.config.flow

import app.paywall.EventCollector

internal class ProductPriceObserver(
    private val viewModel: IntroOfferViewModel,
) {

    suspend fun run() {
        viewModel.billingRepository.observePurchases()
            .collect(ProductPriceEventCollector(EventCollector(viewModel, 2)))
    }

}
