/*
 * Wraps one AgingPrompt so Gson writes it under the JSON key prompt.
 */
package com.quarefen.magicapp.data.aging_video

import com.google.gson.annotations.SerializedName

data class CreateQualeTixPromptRequest(
    @SerializedName("prompt")
    val prompt: AgingPrompt,
)
