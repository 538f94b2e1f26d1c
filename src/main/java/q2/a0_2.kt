package q2

import androidx.compose.ui.text.font.FontWeight

/** Compose's font weight under its shrunk name. */
typealias a0_2 = FontWeight

/** `FontWeight.Bold`. */
val FontWeight.Companion.w: FontWeight get() = FontWeight.Bold
