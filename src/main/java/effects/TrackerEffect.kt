package effects

/** The screen's status bar effect under the name its screen imports. */
typealias TrackerEffect = app.screens.SystemBarsEffect
