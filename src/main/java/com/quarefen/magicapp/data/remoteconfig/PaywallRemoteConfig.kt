/*
 * Holds paywall settings parsed from a JSON string: an optional image and title, the product list,
 * the pros list and two optional image lists, each read from the JSON key in its @SerializedName.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class PaywallRemoteConfig(
    @SerializedName("image")
    val image: String?,
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("pros")
    val pros: List<String>,
    @SerializedName("title")
    val title: String?,
    @SerializedName("images_one_sub")
    val imagesOneSub: List<PaywallImage>?,
    @SerializedName("images_two_sub")
    val imagesTwoSubs: List<PaywallImage>?
){
    companion object{
        fun from(data: String): PaywallRemoteConfig?{
            // Builds a fresh default Gson on every call; Gson returns null for empty input.
            return GsonBuilder().create().fromJson(data,PaywallRemoteConfig::class.java)
        }
    }
}
