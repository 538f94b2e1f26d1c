package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The radio buttons' interaction source. */
fun RadioButtonInteractionSource(): MutableInteractionSource = MutableInteractionSource()
