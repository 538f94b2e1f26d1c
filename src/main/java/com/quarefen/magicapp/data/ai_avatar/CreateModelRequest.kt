/*
 * Gson request body carrying an optional Tune under the JSON key "tune".
 */
package com.quarefen.magicapp.data.ai_avatar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateModelRequest(
    @SerializedName("tune")
    val model: Tune? = null
)
