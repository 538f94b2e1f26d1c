/*
 * Gson-mapped record of the device, locale, platform, client version and attribution identifiers.
 * Each property's JSON key comes from its @SerializedName, so renaming a Kotlin property leaves
 * the wire format unchanged.
 */
package com.quarefen.magicapp.data.anonymous

import com.google.gson.annotations.SerializedName

data class AnonymousData(
    @SerializedName("user_data") val user: UserData?,
    @SerializedName("device_os_version") val deviceOsVersion: String,
    @SerializedName("device_udid") val deviceUid: String,
    @SerializedName("appsflyer_id") val appsFlyerId: String?,
    @SerializedName("fb_pixel_id") val fbPixelId: String?,
    @SerializedName("locale") val locale: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("device_info") val deviceInfo: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("fb_advertiser_id") val advertiserId: String?,
    @SerializedName("client_version_name") val clientVersionName: String
) {
    /**
     * Sits under user_data. The whole object may be null, but when it is present both strings are
     * declared non-null.
     */
    data class UserData(
        @SerializedName("user_agent") val userAgent: String,
        @SerializedName("fb_click_id") val fbClickId: String
    )
}
