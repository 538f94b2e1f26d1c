package n1

import androidx.compose.ui.graphics.Color

/** Compose's colour under its shrunk name. */
typealias c_2 = Color

/** The colour's packed value. */
val Color.a: ULong get() = value

/** The alpha of the colour packed in [value]. */
fun Color.Companion.e(value: ULong): Float = Color(value).alpha

/** `Color.White`. */
val Color.Companion.d: Color get() = Color.White
