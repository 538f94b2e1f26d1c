/*
 * Gson model of a push message: body, title and a nested Data object.
 */
package com.quarefen.magicapp.data.ai_avatar

import com.google.gson.annotations.SerializedName

data class PushResult(
    @SerializedName("body")
    val body: String,
    @SerializedName("data")
    val pushData: Data,
    @SerializedName("title")
    val title: String
)
