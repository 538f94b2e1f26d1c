package app.core

/**
 * Marker for the one-shot actions (effects) a view model sends to its screen.
 */
interface UiAction : base.UiEffect
