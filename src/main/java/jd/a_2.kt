package jd

/** The settings screen's event sender (indexes 0 to 4) under its shrunk name. */
typealias a_2 = app.ui.dispatch.ScreenEventHandler
