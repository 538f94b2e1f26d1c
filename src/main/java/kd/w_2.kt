package kd

/** The settings screen state under its shrunk name. */
typealias w_2 = app.state.SettingsState
