/*
 * Describes a tune request whose Gson SerializedName annotations map camelCase properties to
 * snake_case JSON keys. Every property is mutable and defaults to null or an empty list, so
 * callers can fill in only the fields they need.
 */
package com.quarefen.magicapp.data.aging_video

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class VideoTune(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("training_face_correct")
    var trainingFaceCorrect: Boolean? = null,
    @SerializedName("branch")
    var branch: String? = null,
    @SerializedName("steps")
    var steps: Int? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("image_urls")
    var imageUrls: List<String> = listOf(),
    @SerializedName("base_tune_id")
    var baseTuneId: Long? = null,
) {
    /**
     * Reading VideoTune.title does not touch an instance's title property. Store the value once if
     * the same title is needed twice.
     */
    companion object {
        // A fresh random title on every access
        inline val title get() = UUID.randomUUID().toString()
    }
}
