package app.profile

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores [count], the number of posts the profile loaded.
 */
class PostCountWriter(
    private val count: Int,
    private val unused: Any?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.postCountKey] = count
    }
}
