/*
 * An edit step that reads the stored capped counter and writes the next value: 1 when none is
 * stored or the data flow ends empty, otherwise one more.
 */
package app.profile

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.firstOrNull

class CappedCounterCoroutine(
    private val repository: PreferencesRepository
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val current = repository.dataStore.data.firstOrNull()?.get(PreferencesRepository.cappedCounterKey)
        // For example, 41 becomes 42, 999 becomes 1000, and 1000 stays 1000.
        val next = if (current != null) {
            // The counter stops growing at 1000
            if (current >= 1000) 1000 else current + 1
        } else {
            1
        }
        preferences.set(
            PreferencesRepository.cappedCounterKey,
            next
        )
    }
}
