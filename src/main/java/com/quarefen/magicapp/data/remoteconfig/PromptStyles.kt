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
            // An empty string yields an empty style list. A JSON object without "styles" leaves
            // the list null.
            return GsonBuilder().create().fromJson(data,PromptStyles::class.java) ?: PromptStyles(emptyList())
        }
    }
}
