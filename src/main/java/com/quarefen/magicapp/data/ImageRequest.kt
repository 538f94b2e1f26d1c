/*
 * Gson request body holding a phrase plus steps, width and height, which default to
 * `ImageDefaults` values. `@Keep` stops shrinking from stripping or renaming the class.
 */
package com.quarefen.magicapp.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import generation.ImageDefaults

@Keep
data class ImageRequest(
    @SerializedName("phrase")
    val phrase: String,
    @SerializedName("steps")
    val steps: Int = ImageDefaults.steps,
    @SerializedName("width")
    val width: Int = ImageDefaults.width,
    @SerializedName("height")
    val height: Int = ImageDefaults.height,
)
