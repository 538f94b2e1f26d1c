package modifiers

import androidx.compose.ui.Modifier

/** The empty modifier (`Modifier.Companion`) as Java code reads it. */
object ModifierCompanion : Modifier by Modifier
