package c2

import androidx.compose.ui.modifier.ProvidableModifierLocal

/** Compose UI's modifier local with a default factory, under its shrunk name. */
typealias h_2 = ProvidableModifierLocal<Any?>
