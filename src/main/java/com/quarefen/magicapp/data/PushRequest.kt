/*
 * Gson body for a push token; client version and platform default to fixed strings unless callers
 * pass others.
 */
package com.quarefen.magicapp.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushRequest(
    @SerializedName("push_token")
    val token: String,
    @SerializedName("client_version_number")
    val clientVersion: String = "1.13.0",
    @SerializedName("platform")
    val platform: String = "android"
)
