package tc

/** The creation screen state under its shrunk name. */
typealias a_2 = creation.events.CreationState
