package app.update

/** The creation screen's event sender under the name the wallpaper sheet gives it. */
typealias AppUpdateViewModel = app.ui3.ViewModelEventAdapter
