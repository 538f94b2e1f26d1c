package ui

/**
 * Marker for a screen's one-time actions (navigation, paywall), sent as effects.
 */
interface UiAction : base.UiEffect
