package j0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.IntSize

/** Compose's lazy list state under its shrunk name. */
typealias u_2 = LazyListState

/** The size of the list's viewport. */
val LazyListState.o: IntSize get() = layoutInfo.viewportSize

/** The list's orientation. */
val LazyListState.e: Orientation get() = layoutInfo.orientation
