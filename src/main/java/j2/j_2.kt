package j2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Compose UI's semantics receiver under its shrunk name. */
typealias j_2 = SemanticsPropertyReceiver
