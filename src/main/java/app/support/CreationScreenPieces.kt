package app.support

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.ui3.ViewModelEventAdapter
import app.ui3.WallpaperSheetLambda
import creation.events.CreationState
import kotlinx.coroutines.CoroutineScope
import v0.runComposable

/**
 * The creation screen's full-image mode (its prompt and page indicator hidden): the status bar is
 * hidden while this is composed and shown again when it leaves.
 */
fun il.b_2.h(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) {
    composer.runComposable(0) { HiddenStatusBar() }
}

@Composable
private fun HiddenStatusBar() {
    val view = LocalView.current
    DisposableEffect(view) {
        val controller = view.windowController()
        controller?.hide(WindowInsetsCompat.Type.statusBars())
        onDispose { controller?.show(WindowInsetsCompat.Type.statusBars()) }
    }
}

private fun View.windowController(): androidx.core.view.WindowInsetsControllerCompat? {
    var context = context
    while (context is android.content.ContextWrapper && context !is android.app.Activity) {
        context = context.baseContext
    }
    return (context as? android.app.Activity)?.window?.let { WindowCompat.getInsetsController(it, this) }
}

/**
 * The creation screen's wallpaper dialog for the image on show: the first commit's sheet in its
 * card (WallpaperSheetLambda kind 1 over kind 0: the image, the steps to set it as wallpaper, the
 * first step's icon saving the image to the gallery in [scope], and "got it", which sends the
 * dialog's dismissal to the view model through [onEventSent]).
 */
fun app.ui3.o1_2.g(
    onEventSent: ViewModelEventAdapter,
    onDismissRequest: () -> Unit,
    state: CreationState,
    scope: CoroutineScope,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int
) {
    composer.runComposable(0) {
        val context = LocalContext.current
        Dialog(onDismissRequest = onDismissRequest) {
            WallpaperSheetLambda(state, onEventSent, context, scope, onEventSent, 1)(currentComposer, 0)
        }
    }
}
