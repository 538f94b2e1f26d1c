package cyvedex

/**
 * The pack details screen's events and effects under the names its view model uses: the screen's
 * back tap sends [EmptyState] (DispatchAction kind 0), its continue tap [LoadingState].
 */
typealias CyveDexEvent = ResultState
typealias BackClicked = EmptyState
typealias ContinueClicked = LoadingState

/** Effects: [FlagEvent] opens the avatar creation (flag = signed in), [IdleEvent] goes back. */
typealias CyveDexEffect = StateEvent
