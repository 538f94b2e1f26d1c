/*
 * Holds a video model reply, with each property named after its JSON key since no SerializedName
 * is given.
 */
package com.quarefen.magicapp.data.aging_video

/**
 * Most fields are nullable, many typed Any?, so values of any JSON shape fit; branch and
 * orig_images are non-null types.
 */
data class CreateVideoModelResponse(
    val id: Int?,
    val title: String?,
    val name: String?,
    val token: String?,
    val is_api: Boolean?,
    val base_tune_id: Any?,
    val args: Any?,
    val steps: Any?,
    val face_crop: Any?,
    val ckpt_url: Any?,
    val ckpt_urls: List<Any?>?,
    val trained_at: Any?,
    val started_training_at: Any?,
    val created_at: String?,
    val expires_at: Any?,
    val branch: String,
    val orig_images: List<String>,
    val updated_at: String?,
    val model_type: Any?,
    val url: String?,
)
