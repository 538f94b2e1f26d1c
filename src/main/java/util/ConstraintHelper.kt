package util

import com.android.billingclient.api.Purchase
import org.json.JSONObject

object ConstraintHelper {

    /**
     * Purchases by sku as one JSON object: each entry keeps the store's original JSON and
     * signature, so helpers.parseSkus can build the same Purchase again.
     */
    fun encode(purchases: Map<String, Purchase>): String {
        val json = JSONObject()
        purchases.forEach { (sku, purchase) ->
            json.put(
                sku,
                JSONObject()
                    .put("originalJson", purchase.originalJson)
                    .put("signature", purchase.signature)
            )
        }
        return json.toString()
    }
}
