/*
 * Gson request body wrapping one non-null Prompt under the JSON key "prompt".
 */
package com.quarefen.magicapp.data.ai_avatar

import com.google.gson.annotations.SerializedName

data class CreatePromptRequest(
    @SerializedName("prompt")
    val prompt: Prompt
)
