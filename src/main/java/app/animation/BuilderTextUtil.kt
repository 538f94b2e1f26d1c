package app.animation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Holds the progress of an animated text; a collected value sets it. */
class BuilderTextUtil(val animator: MutableFloatState = mutableFloatStateOf(0f))
