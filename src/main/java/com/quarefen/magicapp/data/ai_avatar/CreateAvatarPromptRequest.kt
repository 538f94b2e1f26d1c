/*
 * Wraps a required Prompt that Gson writes under the JSON key prompt.
 */
package com.quarefen.magicapp.data.ai_avatar

import com.google.gson.annotations.SerializedName

data class CreateAvatarPromptRequest(
    @SerializedName("prompt")
    val prompt: Prompt
)
