package app.results

/** The pack's result states under the name the collectors import. */
typealias ResultState = cyvedex.ResultState
