/*
 * Gson model of an error response holding one "error" string.
 */
package com.quarefen.magicapp.data

import com.google.gson.annotations.SerializedName

data class GeneratedImagesError(
    @SerializedName("error")
    val error: String,
    )
