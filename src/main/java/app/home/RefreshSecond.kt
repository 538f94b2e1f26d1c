/*
 * Applies PreferencesEdit(null) as a DataStore edit, the same write refreshFirst makes, and
 * suspends until it is stored.
 */
package app.home

import androidx.datastore.preferences.core.edit
import app.profile.PreferencesEdit

suspend fun refreshSecond(viewModel: AvatarViewModel) {
    val repository = viewModel.preferencesRepository
    repository.dataStore.edit(PreferencesEdit(null))
}
