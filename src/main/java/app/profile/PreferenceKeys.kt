package app.profile

/** The data store's keys, under the name the preference flows read them by. */
typealias PreferenceKeys = PreferencesRepository.Companion
