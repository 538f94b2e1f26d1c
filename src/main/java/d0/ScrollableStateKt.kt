package d0

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

/** Foundation's animated scroll by [value] pixels (`animateScrollBy`) under its shrunk name. */
suspend fun ScrollableState.b(value: Float): Float = animateScrollBy(value)
