/*
 * When run, clears the prompt of the day from the preferences repository.
 */
package app.ads

import app.profile.PreferencesRepository

class RefreshCoroutine(
    val repository: PreferencesRepository,
) {
    suspend fun run() {
        repository.clearPromptOfTheDay()
    }
}
