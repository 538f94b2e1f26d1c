package helpers

import com.android.billingclient.api.Purchase
import org.json.JSONObject

/**
 * Reads purchases by sku as util.ConstraintHelper.encode writes them; an empty string gives no
 * purchases.
 */
fun String.parseSkus(): Map<String, Purchase> {
    if (isEmpty()) return emptyMap()
    val json = JSONObject(this)
    return json.keys().asSequence().associateWith { sku ->
        val entry = json.getJSONObject(sku)
        Purchase(entry.getString("originalJson"), entry.getString("signature"))
    }
}
