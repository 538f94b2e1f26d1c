package x3

/** AndroidX's precomputed text under its shrunk name. */
typealias c_2 = androidx.core.text.PrecomputedTextCompat
