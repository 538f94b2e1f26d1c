/*
 * Tests PreferencesRepository against the test graph's DataStore. Some values are written straight
 * to the DataStore and read back through the repository's methods, and one is written through the
 * repository and read back by its raw key. This checks that both sides use the same keys and
 * stored formats.
 */
package app.profile

import androidx.datastore.preferences.core.edit
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph
import dd.CloseButtonType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PreferencesRepositoryTest {
    private val preferences = TestGraph.graph.preferencesRepositoryProvider.get()

    @Test
    fun generationCountIsZeroUntilCountedAndAfterReset() = runBlocking {
        assertTrue(preferences.isGenerationCountZero())
        // Writes the count directly under the repository's key, bypassing any repository method,
        // so the next check reads what is stored.
        preferences.dataStore.edit { it[PreferencesRepository.generationCountKey] = 3 }
        assertFalse(preferences.isGenerationCountZero())
        preferences.resetGenerationCount()
        assertTrue(preferences.isGenerationCountZero())
    }

    @Test
    fun premiumStatusCanBeClearedAgain() = runBlocking {
        // Setting true makes isLifetime report true. Passing null must clear the value so that
        // isLifetime reads false again.
        preferences.setPremiumStatus(true)
        assertTrue(preferences.isLifetime().first())
        preferences.setPremiumStatus(null)
        assertFalse(preferences.isLifetime().first())
    }

    @Test
    fun paywallPlacementIsReadBackUnderTheKeyBillingReads() = runBlocking {
        preferences.setSource(CloseButtonType.AVATAR_PACK)
        // Reads the raw stored string, with "" when the key is absent. Matching by enum name
        // returns null for an absent or differently stored value, and the assertion then fails.
        val stored = preferences.dataStore.data.getProperty(PreferencesRepository.closeButtonTypeKey, "")
        assertEquals(CloseButtonType.AVATAR_PACK, CloseButtonType.values().find { it.name == stored })
    }
}
