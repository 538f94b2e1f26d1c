package app.home

/**
 * The home tabs' state ([State]) under the name most callers give it.
 */
typealias HomeState = State
