package base

/**
 * Marker for events a screen sends to its [BaseViewModel].
 */
interface UiEvent
