// Stand-in for Google Play Billing's product details: one product of catalogue.json (beside this
// file, on the class path), in the JSON form in which Play sends a product's details.
package com.android.billingclient.api

import org.json.JSONArray
import org.json.JSONObject

class ProductDetails private constructor(json: JSONObject) {

    val productId: String = json.getString("productId")

    val productType: String = json.getString("type")

    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = json.optJSONArray("subscriptionOfferDetails")
        ?.let { offers -> List(offers.length()) { SubscriptionOfferDetails(productId, offers.getJSONObject(it)) } }

    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? =
        json.optJSONObject("oneTimePurchaseOfferDetails")?.let(::OneTimePurchaseOfferDetails)

    /**
     * Each offer's token is built here from its product id, base plan id and offer id, joined by
     * colons; Play Billing hands out offer tokens as opaque strings from the store.
     */
    class SubscriptionOfferDetails internal constructor(productId: String, json: JSONObject) {
        val basePlanId: String = json.getString("basePlanId")
        val offerId: String? = json.optString("offerId").ifEmpty { null }
        /** The token the billing flow takes for this offer. */
        val offerToken = "$productId:$basePlanId:${offerId.orEmpty()}"
        val pricingPhases = PricingPhases(json.getJSONArray("pricingPhases"))
    }

    class PricingPhases internal constructor(phases: JSONArray) {
        val pricingPhaseList: List<PricingPhase> = List(phases.length()) { PricingPhase(phases.getJSONObject(it)) }
    }

    class PricingPhase internal constructor(json: JSONObject) {
        val formattedPrice: String = json.getString("formattedPrice")
        val priceAmountMicros: Long = json.getLong("priceAmountMicros")
        val priceCurrencyCode: String = json.getString("priceCurrencyCode")
        val billingPeriod: String = json.getString("billingPeriod")
    }

    class OneTimePurchaseOfferDetails internal constructor(json: JSONObject) {
        val formattedPrice: String = json.getString("formattedPrice")
        val priceAmountMicros: Long = json.getLong("priceAmountMicros")
        val priceCurrencyCode: String = json.getString("priceCurrencyCode")
    }

    internal companion object {
        /** The store's products, read once from catalogue.json. */
        val catalogue: List<ProductDetails> by lazy {
            val text = ProductDetails::class.java.getResourceAsStream("catalogue.json")!!.bufferedReader().use { it.readText() }
            JSONArray(text).let { products -> List(products.length()) { ProductDetails(products.getJSONObject(it)) } }
        }
    }
}
