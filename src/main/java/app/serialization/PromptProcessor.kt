/*
 * Builds a prompt from remote config. Each '@key' placeholder in the template is replaced by a
 * random entry from that key's configured values.
 */
package app.serialization

import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig

class PromptProcessor(val config: RandomizePromptConfig) {

    fun expandPlaceholders(): String {
        // The pattern matches '@' followed by optional whitespace and a word. For example,
        // '@artist' and '@ artist' both match, and the whole match is handed to resolveKey.
        return config.prompt.replace(Regex("@\\s*(\\w+)")) { matchResult ->
            val fullMatch = matchResult.value
            resolveKey(fullMatch)
        }
    }

    // Picks a random configured value for the key; "options" picks another key and resolves that.
    fun resolveKey(key: String): String {
        // Strips the '@' and the spaces. This lets keys from the regex and bare keys from the
        // options string both resolve, so '@ key_light' becomes 'key_light'.
        val cleanKey = key.substringAfter("@").trim()

        return when (cleanKey) {
            "options" -> {
                // The options string holds keys split on '|', such as 'artist|media', and one of
                // them is picked at random. An unknown key resolves to "", so its placeholder
                // simply disappears.
                val selectedOption = config.options.split("|").random().trim()
                resolveKey(selectedOption)
            }
            "key_light" -> config.keyLight.random()
            "camera_shot" -> config.cameraShot.random()
            "art_medium" -> config.artMedium.random()
            "additional_style" -> config.additionalStyle.random()
            "detailing" -> config.detailing.random()
            "main_objects" -> config.mainObject.random()
            "engine_resolution" -> config.engineResolution.random()
            "artist" -> config.artist.random()
            "media" -> config.media.random()
            "attributes" -> config.attributes.random()
            else -> ""
        }
    }
}
