package app.generation

/** The AI art screen's event sender under the name the home tabs use. */
typealias GenerationAction = app.ads2.AdEventHandler

/** The AI art screen's view model under the name the home tabs use. */
typealias GenerationViewModel = app.ads2.EditorViewModel
