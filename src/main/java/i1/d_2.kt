package i1

import androidx.compose.ui.Alignment

/** Compose's alignment types under their shrunk names. */
typealias d_2 = Alignment
typealias b_2 = Alignment.Vertical
typealias c_2 = Alignment.Horizontal
