package state

/** The settings screen's permission-settings event, under the name the click callbacks send it. */
typealias SettingsEvent = app.state.SettingsEvent
