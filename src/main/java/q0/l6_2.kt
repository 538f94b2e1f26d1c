package q0

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/** Material's typography under its shrunk name. */
typealias l6_2 = Typography

/** The typography's headline styles under their shrunk names, in declaration order. */
val Typography.a: TextStyle get() = h1
val Typography.b: TextStyle get() = h2
val Typography.c: TextStyle get() = h3
val Typography.d: TextStyle get() = h4
val Typography.e: TextStyle get() = h5
val Typography.f: TextStyle get() = h6
