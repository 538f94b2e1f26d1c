package systembars

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Draws the content behind the system bars; the bar icons are dark when [isDark] is true, light
 * otherwise.
 */
fun configureWindow(window: Window, isDark: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.isAppearanceLightStatusBars = isDark
    controller.isAppearanceLightNavigationBars = isDark
}
