package window

import androidx.compose.ui.window.DialogProperties

/** DialogProperties(dismissOnBackPress, dismissOnClickOutside); the unnamed settings keep their defaults. */
fun DialogOptions(defaults: Int, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean): DialogProperties =
    DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside)
