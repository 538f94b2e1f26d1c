/*
 * Holds one prompt record returned for a video: its text and generation settings, timestamps, tune
 * id, URL and resulting image list.
 */
package com.quarefen.magicapp.data.aging_video

/**
 * Property names are snake_case with no name annotations, so any mapping must match them as
 * written. Fields typed Any take whatever value arrives, so callers must check the runtime type
 * before using them.
 */
data class GetVideoPromptResponse (
    val id: Int,
    val text: String,
    val negative_prompt: String,
    val cfg_scale: Any,
    val steps: Any,
    val super_resolution: Boolean,
    val ar: String,
    val num_images: Int,
    val seed: Any,
    val trained_at: String,
    val started_training_at: String,
    val created_at: String,
    val updated_at: String,
    val tune_id: Int,
    val controlnet_conditioning_scale: Any,
    val controlnet_txt2img: Boolean,
    val denoising_strength: Any,
    val url: String,
    val images: List<String>
)
