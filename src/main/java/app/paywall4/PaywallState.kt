/*
 * Immutable paywall UI state: the premium flag, the discount, the product list, the chosen product
 * and an optional error.
 */
package app.paywall4

import com.quarefen.magicapp.data.ErrorData
import mvi.UiState

data class PaywallState(
    val isPremium: Boolean,
    val discount: Int = 0,
    val products: List<ProductInfo> = emptyList(),
    val selectedProduct: ProductInfo? = null,
    val error: ErrorData? = null
) : UiState {
    /**
     * Mixes the five fields with multiplier 31 and wraps on Int overflow, so a discount one higher
     * moves the hash by 31^4 = 923521.
     */
    override fun hashCode(): Int {
        var result = isPremium.hashCode()
        // The upload info slot is always null and only adds its multiplier
        result = (result * 31 + discount) * 31
        result = result * 31 + products.hashCode()
        result = result * 31 + (selectedProduct?.hashCode() ?: 0)
        return result * 31 + (error?.hashCode() ?: 0)
    }

    /**
     * Prints uploadInfo=null among the real fields.
     */
    override fun toString(): String =
        "State(isPremium=$isPremium, discount=$discount, uploadInfo=null, products=$products, selectedProduct=" +
            "$selectedProduct, error=$error)"
}
