package com.quarefen.magicapp.data.remoteconfig

import java.io.File
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class RemoteConfigImplTest {
    private val remoteConfig = TestGraph.graph.remoteConfigProvider.get()

    // fetch() resumes from the fetch task's listener, which runs on the main looper.
    private fun fetch() = runBlocking {
        val fetching = async(Dispatchers.Default) { remoteConfig.fetch() }
        while (!fetching.isCompleted) {
            ShadowLooper.idleMainLooper()
            yield()
        }
    }

    @After
    fun noRunValues() {
        System.clearProperty("stubs.remoteconfig.file")
        fetch()
    }

    @Test
    fun defaultsApplyWhenTheRunGivesNoValues() {
        fetch()
        assertEquals(30, remoteConfig.freeImageLimit())
        assertFalse(remoteConfig.showArts())
        assertTrue(remoteConfig.randomizePrompt().artMedium.isNotEmpty())
    }

    @Test
    fun fetchedValuesReplaceTheDefaults() {
        val file = File.createTempFile("remote-config", ".json")
        file.writeText("""{"free_image_limit": 5, "show_arts": true, "randomize_prompt": "{\"prompt\": \"@artist\", \"artist\": [\"Monet\"]}"}""")
        System.setProperty("stubs.remoteconfig.file", file.path)
        fetch()
        assertEquals(5, remoteConfig.freeImageLimit())
        assertTrue(remoteConfig.showArts())
        assertEquals(listOf("Monet"), remoteConfig.randomizePrompt().artist)
    }
}
