/*
 * Wraps an optional Tune that Gson writes under the JSON key tune, and the Tune is null by
 * default.
 */
package com.quarefen.magicapp.data.ai_avatar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateAvatarModelRequest(
    @SerializedName("tune")
    val model: Tune? = null
)
