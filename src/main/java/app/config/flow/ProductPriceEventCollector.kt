package app.config.flow

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only a true premium state, so the paywall leaves once a purchase is active. */
internal class ProductPriceEventCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
