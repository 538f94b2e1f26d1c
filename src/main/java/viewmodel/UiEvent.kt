package viewmodel

/**
 * Marker for events a screen sends to its view model.
 */
interface UiEvent : base.UiEvent
