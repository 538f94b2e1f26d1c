package androidx.media3.common

/** Media3's format under its shrunk name. */
typealias b_2 = Format
