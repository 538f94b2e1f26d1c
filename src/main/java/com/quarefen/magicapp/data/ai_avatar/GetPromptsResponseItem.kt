/*
 * Holds one prompt record with its image list, training timestamps and tune id; cfg_scale, seed
 * and steps are typed Any, so callers need runtime type checks.
 */
package com.quarefen.magicapp.data.ai_avatar

data class GetPromptsResponseItem(
    val ar: String,
    val cfg_scale: Any,
    val created_at: String,
    val id: Int,
    val images: List<String>,
    val negative_prompt: String,
    val num_images: Int,
    val seed: Any,
    val started_training_at: String,
    val steps: Any,
    val super_resolution: Boolean,
    val text: String,
    val trained_at: String,
    val tune_id: Int,
    val updated_at: String,
    val url: String
)
