package com.quarefen.magicapp.data.runpod

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A job for the image endpoint; the endpoint reads everything from "input". A null field is left
 * out of the JSON, so the endpoint's own default applies.
 */
@Keep
data class RunPodRequest(
    @SerializedName("input")
    val input: Input,
) {
    @Keep
    data class Input(
        @SerializedName("prompt")
        val prompt: String,
        @SerializedName("negative_prompt")
        val negativePrompt: String? = null,
        @SerializedName("width")
        val width: Int? = null,
        @SerializedName("height")
        val height: Int? = null,
        @SerializedName("num_inference_steps")
        val steps: Int? = null,
        @SerializedName("num_outputs")
        val numOutputs: Int? = null,
        @SerializedName("seed")
        val seed: Int? = null,
        // URL of an image to vary; null generates from the prompt alone.
        @SerializedName("init_image")
        val initImage: String? = null,
    )
}
