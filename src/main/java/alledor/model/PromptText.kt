package alledor.model

import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.ADDITIONAL_STYLE
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.ARTIST
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.ART_MEDIUM
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.ATTRIBUTE
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.CAMERA_SHOT
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.DETAILING
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.ENGINE_RESOLUTION
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.KEY_LIGHT
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.MAIN_OBJECTS
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.MEDIA
import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig.Companion.OPTIONS

/**
 * Builds random prompts from the remote `randomize_prompt` config: the prompt template with
 * `@options` replaced by the options template, then every `@key` token by a random entry of the
 * list under that key. A list that is missing or empty leaves its token out.
 */
class PromptText(private val config: RandomizePromptConfig) {

    /** A new random prompt. */
    fun random(): String {
        @Suppress("USELESS_ELVIS")
        val pools: Map<String, List<String>?> = mapOf(
            ART_MEDIUM to config.artMedium,
            MAIN_OBJECTS to config.mainObject,
            ATTRIBUTE to config.attributes,
            KEY_LIGHT to config.keyLight,
            DETAILING to config.detailing,
            CAMERA_SHOT to config.cameraShot,
            ADDITIONAL_STYLE to config.additionalStyle,
            ENGINE_RESOLUTION to config.engineResolution,
            MEDIA to config.media,
            ARTIST to config.artist
        )
        // Gson may leave a missing template null even though the type is non-null.
        val template: String? = config.prompt
        val options: String? = config.options
        var text = (template ?: "").replace("@$OPTIONS", options ?: "")
        // Longer keys first, so a key that starts another one never replaces part of it.
        for (key in pools.keys.sortedByDescending { it.length }) {
            text = text.replace("@$key", pools[key]?.randomOrNull() ?: "")
        }
        return text.trim()
    }
}
