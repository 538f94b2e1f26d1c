/*
 * Finds the window behind the current composition and remembers one td.a_2 controller per view and
 * window pair.
 */
package tracking

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import v0.runComposable

/** The system bars' controller of the composition (accompanist's `rememberSystemUiController`). */
object ScreenTrackers {
    @JvmStatic
    fun rememberTracker(composer: Composer): td.a_2 = composer.runComposable(0) {
        val view = LocalView.current
        // A dialog's view sits under a DialogWindowProvider that supplies the dialog's own window;
        // otherwise the window comes from the activity found by unwrapping the context.
        val window = (view.parent as? DialogWindowProvider)?.window ?: view.context.findWindow()
        remember(view, window) { td.a_2(view, window) }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity; returns null if the chain ends
     * elsewhere.
     */
    private tailrec fun Context.findWindow(): Window? = when (this) {
        is Activity -> window
        is ContextWrapper -> baseContext.findWindow()
        else -> null
    }
}
