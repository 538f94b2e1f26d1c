package app.splash

/**
 * Where the splash screen was started from. It travels as the "started_from_extra" extra of the
 * splash activity; a missing extra reads as [UNDEFINE].
 */
enum class StartAction {
    FROM_IN_APP,
    UNDEFINE,
}

/** The same start source under the name the in-app restart uses. */
typealias StartedFrom = StartAction
