/*
 * Request body with an optional VideoTune that Gson writes under the key tune, null by default.
 */
package com.quarefen.magicapp.data.aging_video

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreateVideoModelRequest(
    @SerializedName("tune")
    val model: VideoTune? = null,
)
