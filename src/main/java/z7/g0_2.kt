package z7

/** The navigation library's NavHostController under its shrunk name. */
typealias g0_2 = androidx.navigation.NavHostController
