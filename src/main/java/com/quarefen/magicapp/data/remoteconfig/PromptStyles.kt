package com.quarefen.magicapp.data.remoteconfig

import com.quarefen.magicapp.data.firebasedb.Style
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class PromptStyles(
    @SerializedName("styles")
    val styles: List<Style>
) {
    companion object {
        fun from(data: String): PromptStyles {
            // An empty string or a JSON object without "styles" yields an empty style list.
            val parsed: PromptStyles? = GsonBuilder().create().fromJson(data,PromptStyles::class.java)
            val styles: List<Style>? = parsed?.styles
            return parsed?.takeIf { styles != null } ?: PromptStyles(emptyList())
        }
    }
}
