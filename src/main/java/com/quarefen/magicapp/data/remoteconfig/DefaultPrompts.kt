/*
 * Parses a JSON object holding a prompts list.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.quarefen.magicapp.data.firebasedb.GenderPrompt
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class DefaultPrompts(
    @SerializedName("prompts")
    val prompts: List<GenderPrompt>,
) {

    companion object {

        /**
         * Empty or JSON-null input gives no prompts; malformed JSON throws, and a missing prompts
         * key stays null.
         */
        fun from(data: String) = GsonBuilder().create()
            .fromJson(data, DefaultPrompts::class.java)
            ?: DefaultPrompts(
                prompts = emptyList()
            )
    }
}
