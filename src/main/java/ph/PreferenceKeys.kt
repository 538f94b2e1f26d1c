package ph

import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the sessions data store. */
object PreferenceKeys {
    /** The current session's id. */
    val stringKey = stringPreferencesKey("session_id")
}
