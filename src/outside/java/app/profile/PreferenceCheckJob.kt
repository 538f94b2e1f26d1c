/*
 * Reads the first stored value through DataRequest and sets FLAG_KEY to false in prefs only when
 * that value is false.
 */
package app.profile

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.first

suspend fun PreferenceCheckJob(preferences: PreferencesRepository, prefs: MutablePreferences) {
    val data = preferences.dataStore.data
    val value = DataRequest(data, 2).first()

    // A true value leaves prefs untouched, and a non-Boolean value makes the cast throw.
    if (!(value as Boolean)) {
        prefs[PreferencesRepository.FLAG_KEY] = false
    }
}
