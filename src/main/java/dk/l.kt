package dk

/** Kotlin's function of three arguments under its shrunk name. */
typealias l = Function3<Any?, Any?, Any?, Any?>
