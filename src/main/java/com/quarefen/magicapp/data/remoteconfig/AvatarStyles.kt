package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder

data class AvatarStyles(
    val categories: List<Category>,
) {

    companion object {

        /**
         * Gson yields null for empty or JSON-null input, and leaves the categories null for an
         * object without them; the fallback then gives no categories. Malformed JSON throws.
         */
        fun from(data: String) = GsonBuilder()
            .create()
            .fromJson(data, AvatarStyles::class.java)
            ?.takeIf { (it.categories as List<Category>?) != null }
            ?: AvatarStyles(
                categories = emptyList()
            )
    }
}
