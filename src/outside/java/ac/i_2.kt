package ac

/** The auth screens' event sender (a view model and an index) under its shrunk name. */
typealias i_2 = app.auth.ViewModelEventForwarder
