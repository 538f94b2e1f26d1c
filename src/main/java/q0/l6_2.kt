package q0

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/** The typography's headline styles after the first under their shrunk names, in declaration order. */
val Typography.b: TextStyle get() = h2
val Typography.c: TextStyle get() = h3
val Typography.d: TextStyle get() = h4
val Typography.e: TextStyle get() = h5
val Typography.f: TextStyle get() = h6
