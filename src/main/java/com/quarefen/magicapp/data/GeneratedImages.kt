/*
 * Gson model of a response whose "images" field holds strings.
 */
package com.quarefen.magicapp.data

import com.google.gson.annotations.SerializedName

data class GeneratedImages(
    @SerializedName("images")
    val images: List<String>,
)
