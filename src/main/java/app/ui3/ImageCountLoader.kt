package app.ui3

import app.profile.PreferencesRepository
import app.profile.getProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/** Reads how many images the user has generated, for the free image limit. */
class ImageCountLoader(
    private val viewModel: ArtworkViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int =
        viewModel.storePreferences.dataStore.data.getProperty(PreferencesRepository.generationCountKey, 0)
}

/** The stored count of generated images (0 while unset). */
val PreferencesRepository.counter: Flow<Int>
    get() = dataStore.data.map { it[PreferencesRepository.generationCountKey] ?: 0 }

/** Counts one more generated image. */
suspend fun PreferencesRepository.updateCounter() {
    dataStore.edit { prefs ->
        prefs[PreferencesRepository.generationCountKey] = (prefs[PreferencesRepository.generationCountKey] ?: 0) + 1
    }
}
