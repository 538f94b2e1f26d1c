package app.ui3

/** The creation result screen's view model under its shrunk name. */
typealias o0_2 = ArtworkViewModel

/** The same view model under the name its effect collector uses. */
typealias CreationViewModel = ArtworkViewModel
