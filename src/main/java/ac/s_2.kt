package ac

/** The forgot password view model under its shrunk name. */
typealias s_2 = app.content.ContentViewModel
