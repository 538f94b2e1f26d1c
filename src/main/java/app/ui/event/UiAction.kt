package app.ui.event

/** Marker for one-shot actions a view model sends to its screen (an effect). */
interface UiAction : base.UiEffect
