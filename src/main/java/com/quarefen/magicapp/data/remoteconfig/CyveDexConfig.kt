/*
 * Maps a JSON object, by the serialized names below, into a settings holder with a nested Badge, a
 * Cover and a list of styles. The from function parses it with Gson and falls back to a disabled
 * config when Gson returns null for empty or JSON-null input.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.quarefen.magicapp.data.firebasedb.Style
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class CyveDexConfig(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("badge")
    val badge: Badge,
    @SerializedName("count_avatars_per_style")
    val countAvatars: Int,
    @SerializedName("cover")
    val cover: Cover,
    @SerializedName("details_desc")
    val detailsDesc: String,
    @SerializedName("details_title")
    val detailsTitle: String,
    @SerializedName("main_desc")
    val mainDesc: String,
    @SerializedName("main_title")
    val mainTitle: String,
    @SerializedName("main_btn_text")
    val mainBtnText: String,
    @SerializedName("styles")
    val styles: List<Style>,
) {

    /**
     * Badge text with its own enable flag, separate from the outer one.
     */
    data class Badge(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("text")
        val text: String,
    )

    companion object {

        /**
         * The fallback is disabled, with no styles, an empty image cover and eight avatars per
         * style. Malformed JSON throws instead, and absent keys stay null.
         */
        fun from(data: String) = GsonBuilder().create()
            .fromJson(data, CyveDexConfig::class.java)
            ?: CyveDexConfig(
                enable = false,
                badge = Badge(enable = false, text = ""),
                countAvatars = 8,
                cover = Cover(
                    url = "",
                    type = "image"
                ),
                detailsDesc = "",
                detailsTitle = "",
                mainDesc = "",
                mainTitle = "",
                mainBtnText = "",
                styles = emptyList()
            )
    }
}
