package app.cyvedex

/**
 * The pack details screen's effects under the names its effect collector reads: enabled opens the
 * avatar creation (signed in or not), disabled goes back.
 */
typealias CyveDexEvent = cyvedex.StateEvent
typealias CyveDexEnabled = cyvedex.FlagEvent
typealias CyveDexDisabled = cyvedex.IdleEvent
