package overscroll

import androidx.compose.ui.Modifier

/** The modifier an overscroll effect adds when the platform draws no effect of its own. */
object OverscrollModifiers {
    @JvmField
    val modifier: Modifier = Modifier
}
