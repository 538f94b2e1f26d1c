package state

/** Marker for a screen's state, under the name this package's files import. */
typealias UiState = base.UiState
