package z7

/** The navigation library's Navigator under its shrunk name. */
typealias t0_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
