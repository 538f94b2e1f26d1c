/*
 * Defines a prompt request body that defaults to eight images and string flags set to "true". Its
 * helpers build prompt text from a description and gender, and build a callback URL.
 */
package com.quarefen.magicapp.data.ai_avatar

data class Prompt(
    val callback: String,
    val face_correct: String = "true",
    val super_resolution: String = "true",
    val text: String,
    val num_images: Int = 8,
    val seed: Int
) {

    companion object {
        fun formatAvatarPrompt(desc: String?, gender: String): String {
            return when {
                desc?.contains("" + gender) == true -> desc
                desc?.contains("") == true -> desc.replace("", "" + gender)
                else -> "" + gender + "" + desc
            }
        }

        /**
         * Query values are interpolated without encoding, so a null userId appears as the text
         * null.
         */
        fun getCallbackUri(requestId: String, count: Int, userId: String?): String {
            return "https://backend.example/webhooks/astria/prompt-ready" +
                    "?user_id=$userId" +
                    "&request_id=$requestId" +
                    "&count=$count"
        }

    }
}
