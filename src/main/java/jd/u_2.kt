package jd

/** The settings view model under its shrunk name. */
typealias u_2 = app.ui.dispatch.SettingsViewModel
