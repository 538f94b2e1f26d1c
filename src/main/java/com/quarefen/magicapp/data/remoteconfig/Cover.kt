/*
 * Cover media given by a URL and a type string.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.annotations.SerializedName

data class Cover(
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: String,
) {
    /**
     * Exact, case-sensitive matches; other types leave all three flags false.
     */
    val isVideo get() = type == "video"
    val isGif get() = type == "gif"
    val isImage get() = type == "image"
}
