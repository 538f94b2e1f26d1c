package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** Compose UI's size-change modifier under its shrunk name. */
object a_2 {
    /** `onSizeChanged(onSizeChanged)`: [onSizeChanged] hears each new size of the element. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged { (onSizeChanged as (IntSize) -> Any?).invoke(it) }
}
