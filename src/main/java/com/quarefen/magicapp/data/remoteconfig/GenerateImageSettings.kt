/*
 * Parses a JSON string into image height, steps and width settings; when Gson returns null, as for
 * JSON null input, all three become 0.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class GenerateImageSettings(
    @SerializedName("height")
    val height: Int,
    @SerializedName("steps")
    val steps: Int,
    @SerializedName("width")
    val width: Int
) {
    companion object {
        fun from(data: String): GenerateImageSettings {
            return GsonBuilder().create().fromJson(data,GenerateImageSettings::class.java) ?: GenerateImageSettings(0,0,0)
        }
    }
}
