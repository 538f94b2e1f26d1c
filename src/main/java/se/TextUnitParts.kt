package se

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/** Whether [unit] is unspecified. */
fun h_2.n(unit: TextUnit): Boolean = unit.isUnspecified
