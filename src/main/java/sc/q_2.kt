package sc

/** The creation screen's content under the sheet (the results layout) under its shrunk name. */
typealias q_2 = app.ui3.ComposeContent
