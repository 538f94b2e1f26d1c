package app.ads2

import app.profile.PreferencesRepository
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored style order of the AI art screen (JSON list of styles), null when none is stored. */
val PreferencesRepository.stylesJson: Flow<String?>
    get() = dataStore.data.map { it[PreferencesRepository.sortedStylesKey] }

/** Forgets the stored style order. */
suspend fun PreferencesRepository.clearStyles() {
    dataStore.edit { it.remove(PreferencesRepository.sortedStylesKey) }
}

/** Forgets the stored prompt. */
suspend fun PreferencesRepository.reset() = clearPromptOfTheDay()

/** Keeps the prompt for the next start. */
suspend fun PreferencesRepository.savePrompt(prompt: String) = setPrompt(prompt)
