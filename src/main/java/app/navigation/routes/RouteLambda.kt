package app.navigation.routes

/** The paywall graph's destinations by index (0 the intro offer, 1 the web view). */
typealias RouteLambda = RouteContentDispatcher
