package app.ui3

/** The creation screen's event sender under the name its sheet and result content take. */
typealias EventCallback = ViewModelEventAdapter
