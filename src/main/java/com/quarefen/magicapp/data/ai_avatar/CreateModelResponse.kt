/*
 * Holds a created model record read from JSON, with each property named exactly like its JSON key,
 * so no SerializedName annotations are needed.
 */
package com.quarefen.magicapp.data.ai_avatar

/**
 * Properties typed Any? take any JSON value. Only branch and orig_images are declared non-null,
 * and no property has a default.
 */
data class CreateModelResponse(
    val args: Any?,
    val base_tune_id: Any?,
    val branch: String,
    val ckpt_url: Any?,
    val ckpt_urls: List<Any?>?,
    val created_at: String?,
    val expires_at: Any?,
    val face_crop: Any?,
    val id: Int?,
    val is_api: Boolean?,
    val name: String?,
    val orig_images: List<String>,
    val started_training_at: Any?,
    val steps: Any?,
    val title: String?,
    val token: String?,
    val trained_at: Any?,
    val updated_at: String?,
    val url: String?,
    val create_ckpt: Boolean?
)
