package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder

data class AvatarStyles(
    val categories: List<Category>,
) {

    companion object {

        /**
         * Gson yields null for empty or JSON-null input, and the fallback then gives no
         * categories; malformed JSON throws.
         */
        fun from(data: String) = GsonBuilder()
            .create()
            .fromJson(data, AvatarStyles::class.java)
            ?: AvatarStyles(
                categories = emptyList()
            )
    }
}
