package screens

/** The graph of the home destinations (kind 1), under the name the home screen uses. */
typealias HomeGraphBuilder = app.avatar.NavGraphBuilder
