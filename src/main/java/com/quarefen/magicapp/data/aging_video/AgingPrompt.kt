/*
 * Holds one prompt's settings, sent as the prompt field of CreateQualeTixPromptRequest.
 */
package com.quarefen.magicapp.data.aging_video

data class AgingPrompt(
    val callback: String,
    val face_correct: String,
    val inpaint_faces: String,
    val film_grain: String,
    val text: String,
    val cfg_scale: Int,
) {
    companion object
}
