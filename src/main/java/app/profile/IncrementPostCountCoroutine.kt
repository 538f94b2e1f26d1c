/*
 * An edit step for a preferences update. It reads the stored post count from the repository's data
 * store, treating a missing value as 0, and writes it back one higher, so the first call stores 1.
 */
package app.profile

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class IncrementPostCountCoroutine(
    private val repository: PreferencesRepository
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val current = repository.dataStore.data
            .map { it[PreferencesRepository.postCountKey] ?: 0 }
            .first()
        preferences.set(
            PreferencesRepository.postCountKey,
            current + 1
        )
    }
}
