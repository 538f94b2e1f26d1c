package app.video

/** The aging video screen's state under the name its view model uses. */
typealias QualeTixState = ScreenState
