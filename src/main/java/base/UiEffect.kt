package base

/**
 * Marker for one-shot effects (navigation, dialogs) a [BaseViewModel] sends to its screen.
 */
interface UiEffect
