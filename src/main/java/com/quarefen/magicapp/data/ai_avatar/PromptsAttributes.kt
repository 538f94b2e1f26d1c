/*
 * Gson model of one prompt entry; all fields default to null, which Gson omits from JSON by
 * default.
 */
package com.quarefen.magicapp.data.ai_avatar

import com.google.gson.annotations.SerializedName

data class PromptsAttributes(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("negative_prompt")
    val negative: String? = null,
    @SerializedName("seed")
    val seed: Int? = null,
    @SerializedName("callback")
    val callback: String? = null
)
