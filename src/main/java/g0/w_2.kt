package g0

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** Foundation's window inset paddings under their shrunk name. */
object w_2 {
    /** Padding of the navigation bars' insets (`navigationBarsPadding()`). */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
