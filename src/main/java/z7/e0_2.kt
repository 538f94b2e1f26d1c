package z7

/** The navigation library's NavGraphBuilder under its shrunk name. */
typealias e0_2 = androidx.navigation.NavGraphBuilder
