package vd

/** A function of one argument under its shrunk name. */
typealias f_2 = java.util.function.Function<Any?, Any?>
