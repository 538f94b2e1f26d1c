package a5

import androidx.datastore.preferences.core.Preferences

/** DataStore's preferences under their shrunk name. */
typealias b_2 = Preferences

/** The value stored under [key], or null. */
fun <T> Preferences.c(key: Preferences.Key<T>): T? = get(key)
