package a5

import androidx.datastore.preferences.core.Preferences

/** A DataStore preferences key under its shrunk name. */
typealias e_2 = Preferences.Key<Any?>
