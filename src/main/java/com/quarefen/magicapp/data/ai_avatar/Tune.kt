/*
 * Gson model of a tune request with image URLs and nested PromptsAttributes; lists default to
 * empty, strings to null.
 */
package com.quarefen.magicapp.data.ai_avatar

import com.google.gson.annotations.SerializedName

import java.util.UUID

data class Tune(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("branch")
    var branch: String? = null,
    @SerializedName("image_urls")
    var imageUrls: List<String> = listOf(),
    @SerializedName("callback")
    var callback: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("prompts_attributes")
    var promptsAttributes: List<PromptsAttributes> = listOf(),
) {
    companion object{
        /**
         * Yields a fresh random UUID string on each read, separate from the instance's title
         * field.
         */
        val title: String
            get() = UUID.randomUUID().toString()
    }
}
