/*
 * Gson-mapped purchase report whose only non-null field is purchase_token. With Gson's default
 * settings, null attribution, user, placement or product values are left out of the JSON.
 */
package com.quarefen.magicapp.data.anonymous

import com.google.gson.annotations.SerializedName

data class AnonymousPurchase(
    @SerializedName("appsflyer_id") val appsFlyerId: String?,
    @SerializedName("fb_advertiser_id") val advertiseId: String?,
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("placement") val placement: String?,
    @SerializedName("product_id") val productId: String?
)
