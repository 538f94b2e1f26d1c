package ui

/** Compose's modifier under the name the decompiled composables use. */
typealias Modifier = androidx.compose.ui.Modifier
