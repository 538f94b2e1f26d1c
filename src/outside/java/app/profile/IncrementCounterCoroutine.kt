/*
 * An edit step that reads the stored counter from the repository's data store and writes it back
 * one higher. It uses 0 when the key is missing or the flow ends without a value.
 */
package app.profile

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class IncrementCounterCoroutine(
    private val repository: PreferencesRepository
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val before = repository.dataStore.data
            .map { it[PreferencesRepository.counterKey] }
            .firstOrNull() ?: 0
        preferences.set(
            PreferencesRepository.counterKey,
            before + 1
        )
    }
}
