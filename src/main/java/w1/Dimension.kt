package w1

/** Coil's size dimension (pixels or undefined) under the name the size model imports. */
typealias Dimension = coil.size.Dimension
