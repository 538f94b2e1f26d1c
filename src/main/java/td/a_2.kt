package td

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

/**
 * The system bars' controller (accompanist's `SystemUiController`) under its shrunk name: it sets
 * the status bar's colour and whether its icons are dark on the [window] that shows [view].
 */
class a_2(private val view: View, private val window: Window?) {
    private val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }

    /** Colours the status bar; [darkIcons] asks for dark status bar icons. */
    fun setStatusBarColor(color: Color, darkIcons: Boolean) {
        insetsController?.isAppearanceLightStatusBars = darkIcons
        window?.statusBarColor = color.toArgb()
    }

    companion object {
        /** `setStatusBarColor(color, darkIcons)` of [controller]. */
        @JvmStatic
        fun a(controller: a_2, color: Color, darkIcons: Boolean) = controller.setStatusBarColor(color, darkIcons)
    }
}
