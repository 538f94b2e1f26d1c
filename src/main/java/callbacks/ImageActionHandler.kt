package callbacks

/** The creation screen's event sender, under the name the image dialogs use. */
typealias ImageActionHandler = app.ui3.ViewModelEventAdapter
