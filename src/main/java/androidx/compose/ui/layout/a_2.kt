package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Compose UI's placement-change modifier under its shrunk name. */
object a_2 {
    /**
     * `onGloballyPositioned(onGloballyPositioned)`: [onGloballyPositioned] hears the element's
     * coordinates each time its place or size changes.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onGloballyPositioned as (LayoutCoordinates) -> Any?).invoke(it) }
}
