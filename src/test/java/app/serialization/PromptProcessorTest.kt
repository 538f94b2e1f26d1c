/*
 * Unit tests of PromptProcessor.expandPlaceholders on configs derived from the parsed defaults.
 * The tests show that an @-placeholder is replaced by a value from its list, that @options picks
 * one "|"-separated choice and expands it, and that unknown placeholders are removed.
 */
package app.serialization

import com.quarefen.magicapp.data.remoteconfig.RandomizePromptConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PromptProcessorTest {
    private val defaults = RandomizePromptConfig.from("")

    @Test
    fun placeholdersTakeAValueFromTheirList() {
        val config = defaults.copy(prompt = "@art_medium of @main_objects", artist = listOf("x"))
        val prompt = PromptProcessor(config).expandPlaceholders()
        // The split assumes neither chosen value contains " of ".
        val (medium, objects) = prompt.split(" of ")
        assertTrue(medium in defaults.artMedium)
        assertTrue(objects in defaults.mainObject)
    }

    @Test
    fun optionsPicksAKeyAndUnknownKeysAreRemoved() {
        // Both options expand to "@artist", so the pick is deterministic and gives "Monet" with no
        // surrounding space. The unknown "@nothing" becomes empty, which leaves "Monet|".
        val config = defaults.copy(prompt = "@options|@nothing", options = "@artist | @artist", artist = listOf("Monet"))
        assertEquals("Monet|", PromptProcessor(config).expandPlaceholders())
    }
}
