package base

/**
 * Marker for a screen's state held by a [BaseViewModel].
 */
interface UiState
