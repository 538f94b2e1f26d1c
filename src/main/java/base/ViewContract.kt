package base

/** Marker for a screen's events, under the name the preview screens import. */
typealias ViewEvent = UiEvent

/** Marker for a screen's state, under the name the preview screens import. */
typealias ViewState = UiState

/** Marker for a screen's one-shot effects, under the name the preview screens import. */
typealias ViewEffect = UiEffect
