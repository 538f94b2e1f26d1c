package v0

import androidx.compose.runtime.State

/** Compose's read-only state under its shrunk name, of any value type. */
typealias p2_2 = State<*>
