package q0

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/** The typography's headline styles after the first under their shrunk names, in declaration order. */
val Typography.b: TextStyle get() = h2
val Typography.d: TextStyle get() = h4
val Typography.f: TextStyle get() = h6

/** The typography's subtitle styles under their shrunk names (`subtitle1`, `subtitle2`). */
val Typography.g: TextStyle get() = subtitle1
val Typography.h: TextStyle get() = subtitle2

/** The typography's eleventh style (`button`). */
val Typography.k: TextStyle get() = button
