package app.size

import coil.size.Scale
import coil.size.Size

/** Coil's request size and scale under their shrunk names. */
typealias g_2 = Size
typealias f_2 = Scale

/** The size of the source itself (`Size.ORIGINAL`). */
val Size.Companion.c: Size get() = Size.ORIGINAL

/** The width. */
val Size.a get() = width

/** The height. */
val Size.b get() = height
