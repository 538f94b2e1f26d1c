/*
 * Holds a remote feature configuration read from a JSON string, with a built-in fallback when the
 * string is too short or Gson yields null. from() is the entry point: it returns either default_()
 * or whatever Gson builds from the JSON. getPrompt() then picks one of the two prompt texts by a
 * gender string. default_() uses the companion's two prompt constants, so a parsed config carries
 * only the prompt text the JSON supplied.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the JSON key of the same name, and no field has a Kotlin default, so values
 * missing from the JSON are not filled in from default_().
 */
data class QualeTixConfig(
    @SerializedName("cover")
val cover: Cover,
    @SerializedName("enable")
val enable: Boolean,
    @SerializedName("prompt")
val prompt: Prompt,
    @SerializedName("subtitle")
val subtitle: String,
    @SerializedName("title")
val title: String,
    @SerializedName("baseTuneID")
val baseTuneID: Long,
    @SerializedName("branch")
val branch: String,
    @SerializedName("rate")
val rate: Float
) {
    /**
     * The two prompt texts, read from a nested JSON object under "prompt".
     */
    data class Prompt(
        @SerializedName("man")
val man: String,
        @SerializedName("woman")
val woman: String
    )

    fun getPrompt(gender: String): String {
        /**
         * Matching is exact and case-sensitive: "male" and "man" pick the man text, while "Male",
         * "female", an empty string or any other value picks the woman text.
         */
        return when (gender) {
            "male", "man" -> {
                prompt.man
            }

            else -> {
                prompt.woman
            }
        }
    }

    companion object {

        /**
         * Multi-line text of key=value settings plus numbered prompt lines; it differs from
         * WOMAN_PROMPT only in the man/woman wording.
         */
        val MAN_PROMPT =
            "translation_x=0:(-0.5)\n" +
                    "translation_z=0:(-0.1)\n" +
                    "rotation_3d_y=0:(0.1)\n" +
                    "strength_schedule=0:(0.45)\n" +
                    "diffusion_cadence=2\n" +
                    "seed=2\n" +
                    "0: close up portrait of sks man as toddler in kindergarten photo 1980, white studio background, photoshoot, accent lighting\n" +
                    "50: close up portrait of sks man as 8 year old kid preschool photo 1990, white studio background, photoshoot, accent lighting\n" +
                    "100: close up portrait of sks man as a teenager high-school photo 2001, white studio background, photoshoot, accent lighting\n" +
                    "150: close up portrait of mature sks man in a suit, 2015, white studio background, photoshoot, accent lighting\n" +
                    "200: close up portrait of sks man as an old man, white hair, wrinkles, photo from year 2060, white studio background, photoshoot, accent lighting\n" +
                    "250: a skeleton skull, white studio background, photoshoot, accent lighting\n" +
                    "300: close up portrait of sks man as toddler in kindergarten photo 1980, white studio background, photoshoot, accent lighting\n" +
                    "num_images=300\n" +
                    "steps=50\n" +
                    "cfg_scale=7.5\n" +
                    "controlnet_txt2img=false\n" +
                    "super_resolution=true\n" +
                    "inpaint_faces=false\n" +
                    "face_correct=false\n" +
                    "film_grain=false\n" +
                    "face_swap=false\n" +
                    "hires_fix=false\n" +
                    "prompt_expansion=undefined\n" +
                    "ar=1:1"
        /**
         * default_() uses this as Prompt.woman, which getPrompt() returns for any gender other
         * than "male" or "man".
         */
        val WOMAN_PROMPT =
            "translation_x=0:(-0.5)\n" +
                    "translation_z=0:(-0.1)\n" +
                    "rotation_3d_y=0:(0.1)\n" +
                    "strength_schedule=0:(0.45)\n" +
                    "diffusion_cadence=2\n" +
                    "seed=2\n" +
                    "0: close up portrait of sks woman as toddler in kindergarten photo 1980, white studio background, photoshoot, accent lighting\n" +
                    "50: close up portrait of sks woman as 8 year old kid preschool photo 1990, white studio background, photoshoot, accent lighting\n" +
                    "100: close up portrait of sks woman as a teenager high-school photo 2001, white studio background, photoshoot, accent lighting\n" +
                    "150: close up portrait of mature sks woman in a suit, 2015, white studio background, photoshoot, accent lighting\n" +
                    "200: close up portrait of sks woman as an old woman, white hair, wrinkles, photo from year 2060, white studio background, photoshoot, accent lighting\n" +
                    "250: a skeleton skull, white studio background, photoshoot, accent lighting\n" +
                    "300: close up portrait of sks woman as toddler in kindergarten photo 1980, white studio background, photoshoot, accent lighting\n" +
                    "num_images=300\n" +
                    "steps=50\n" +
                    "cfg_scale=7.5\n" +
                    "controlnet_txt2img=false\n" +
                    "super_resolution=true\n" +
                    "inpaint_faces=false\n" +
                    "face_correct=false\n" +
                    "film_grain=false\n" +
                    "face_swap=false\n" +
                    "hires_fix=false\n" +
                    "prompt_expansion=undefined\n" +
                    "ar=1:1"

        /**
         * Fallback config: disabled, empty cover strings, title and subtitle, baseTuneID -1,
         * branch "sd15", rate 1 and the built-in prompts; each call builds a new instance.
         */
        private fun default_() = QualeTixConfig(
            cover = Cover("", ""),
            prompt = Prompt(man = MAN_PROMPT, woman = WOMAN_PROMPT),
            enable = false,
            subtitle = "",
            title = "",
            baseTuneID = -1,
            branch = "sd15",
            rate = 1f
        )

        fun from(data: String): QualeTixConfig {
            // Inputs under 5 characters, such as "", "{}" or "null" (length 4), return the
            // fallback without reaching Gson.
            if (data.length < 5) return default_()

            // Five or more spaces parse to null and give the fallback. Malformed JSON throws a
            // Gson exception that is not caught here. A parsed object keeps Gson's values, not
            // default_()'s, for any key the JSON leaves out.
            return GsonBuilder().create().fromJson(data, QualeTixConfig::class.java)
                ?: default_()
        }


    }
}
