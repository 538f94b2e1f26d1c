package com.quarefen.magicapp.data.runpod

import com.google.gson.annotations.SerializedName

/**
 * One output image: its URL and the seed that made it, kept so the image can be varied later.
 */
data class RunPodImage(
    @SerializedName("image")
    val image: String,
    @SerializedName("seed")
    val seed: Int,
)
