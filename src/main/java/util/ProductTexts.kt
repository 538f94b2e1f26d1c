package util

import android.content.Context
import app.paywall.model.ProductUi
import app.support.EmojiMetadataParser
import com.quarefen.magicapp.R

/** The texts of a subscription product as the paywalls show them. */
object ProductTexts {
    /** A billing period such as "1W" or "3M" as text; null for one it cannot read. */
    fun formatPeriod(context: Context, period: String): String? =
        EmojiMetadataParser.formatPeriod(context, period)

    /**
     * The product's price line with [oldPrice] before its price: with the free trial, with the
     * intro offer, or the plain renewal; empty when there is no product or no period.
     */
    fun formatLabel(context: Context, product: ProductUi?, oldPrice: String): String {
        if (product == null) return ""
        val period = product.longestBillingPeriod
        if (period.isEmpty()) return ""
        val price = product.formattedPrice
        val trialPeriod = product.trialPeriod
        val introPeriod = product.cheapestBillingPeriod
        return if (trialPeriod.isNotEmpty()) {
            context.getString(
                R.string.switcher_two_btns_price_desc_free_trial,
                formatPeriod(context, trialPeriod),
                oldPrice,
                price,
                formatPeriod(context, period)
            )
        } else if (introPeriod.isNotEmpty()) {
            context.getString(
                R.string.switcher_two_btns_price_desc_trial,
                formatPeriod(context, introPeriod),
                product.lowestFormattedPrice,
                oldPrice,
                price,
                formatPeriod(context, period)
            )
        } else {
            context.getString(R.string.renewal_for_until_canceled, oldPrice, price, formatPeriod(context, period))
        }
    }
}
