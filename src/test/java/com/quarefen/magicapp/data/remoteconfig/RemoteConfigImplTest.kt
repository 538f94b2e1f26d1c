/*
 * Checks how fetched remote config values reach the typed getters. Blank strings or empty JSON
 * objects leave the built-in defaults, and real values replace them. The values are cleared after
 * each test.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RemoteConfigImplTest {
    private val remoteConfig = TestGraph.graph.remoteConfigProvider.get()

    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun emptyValuesFallBackToTheBuiltInOnes() {
        // Scalar keys get empty strings and JSON keys get "{}"; the asserts expect a limit of 30,
        // arts off, a non-empty randomizer and empty lists.
        remoteConfigValues("""{"show_arts": "", "randomize_prompt": "", "free_image_limit": "", "recent_work": "{}", "promt_styles": "{}", "avatar_styles_2_0_android": "{}"}""")
        assertEquals(30, remoteConfig.freeImageLimit())
        assertFalse(remoteConfig.showArts())
        assertTrue(remoteConfig.randomizePrompt().artMedium.isNotEmpty())
        assertTrue(remoteConfig.recentWorks().images.isEmpty())
        assertTrue(remoteConfig.promptStyles().styles.isEmpty())
        assertTrue(remoteConfig.avatarStyles().categories.isEmpty())
    }

    @Test
    fun fetchedValuesReplaceTheDefaults() {
        // randomize_prompt is itself JSON carried as a string inside the JSON object, hence the
        // escaped quotes.
        remoteConfigValues("""{"free_image_limit": 5, "show_arts": true, "randomize_prompt": "{\"prompt\": \"@artist\", \"artist\": [\"Monet\"]}"}""")
        assertEquals(5, remoteConfig.freeImageLimit())
        assertTrue(remoteConfig.showArts())
        assertEquals(listOf("Monet"), remoteConfig.randomizePrompt().artist)
    }
}
