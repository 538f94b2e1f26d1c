package ui

/** Marker for a screen's events, under the name this package's files import. */
typealias UiEvent = base.UiEvent
