package sc

/** The creation screen's click callback (a view model and a kind) under its shrunk name. */
internal typealias h_2 = app.ui3.ClickHandler
