package app.profile

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The preferences edit that the home result popups' dismiss steps run: it clears the aging video
 * result flag, as [ResetFlagU] does. The argument is the decompiled lambda's unused continuation.
 */
@Suppress("UNUSED_PARAMETER")
fun PreferencesEdit(continuation: Any?): suspend (MutablePreferences) -> Unit =
    { prefs -> prefs[PreferencesRepository.qualeTixResultKey] = false }
