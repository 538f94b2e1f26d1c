package ui

/** Marker for a screen's one-shot actions (effects), under the name these files implement. */
interface UiAction : base.UiEffect
