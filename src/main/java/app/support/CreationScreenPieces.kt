package app.support

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.theme.AppColors
import app.ui.dispatch.ActionInvoker
import app.ui3.SaveImageToGalleryJob
import app.ui3.ViewModelEventAdapter
import coil.compose.AsyncImage
import com.quarefen.magicapp.R
import components.AppButton
import creation.events.CreationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
 * The creation screen's wallpaper dialog for the image on show: the image, the steps to set it as
 * wallpaper (the first step's icon saves the image to the gallery in [scope]) and a "got it"
 * button that sends the dialog's dismissal to the view model through [onEventSent].
 */
fun app.ui3.o1_2.g(
    onEventSent: ViewModelEventAdapter,
    onDismissRequest: () -> Unit,
    state: CreationState,
    scope: CoroutineScope,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int
) {
    composer.runComposable(0) { WallpaperDialog(onEventSent, onDismissRequest, state, scope) }
}

@Composable
private fun WallpaperDialog(
    onEventSent: ViewModelEventAdapter,
    onDismissRequest: () -> Unit,
    state: CreationState,
    scope: CoroutineScope
) {
    val context = LocalContext.current
    val imageUrl = state.post.images.getOrNull(state.index)?.imageURL
    Dialog(onDismissRequest = onDismissRequest) {
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(22.dp), elevation = 8.dp) {
            Column(modifier = Modifier.fillMaxWidth().background(AppColors.background)) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .clip(RoundedCornerShape(bottomStart = 22.dp, bottomEnd = 22.dp))
                )
                Text(
                    text = stringResource(R.string.wallpaper_sheet_title),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(24.dp)
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().padding(start = 24.dp, bottom = 16.dp)
                ) {
                    Text(text = stringResource(R.string.wallpaper_sheet_first), style = MaterialTheme.typography.bodyLarge)
                    IconButton(
                        onClick = {
                            if (imageUrl != null) {
                                scope.launch(Dispatchers.IO) { SaveImageToGalleryJob(imageUrl, context).run() }
                            }
                        },
                        modifier = Modifier.size(18.dp)
                    ) {
                        Icon(painter = painterResource(R.drawable.ic_download), contentDescription = null)
                    }
                    Text(text = stringResource(R.string.icon), style = MaterialTheme.typography.bodyMedium)
                }
                for (step in listOf(
                    R.string.wallpaper_sheet_second,
                    R.string.wallpaper_sheet_third,
                    R.string.wallpaper_sheet_fourth,
                    R.string.wallpaper_sheet_fifth
                )) {
                    Text(
                        text = stringResource(step),
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
                    )
                }
                AppButton(
                    modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 24.dp).height(60.dp),
                    onClick = ActionInvoker(19, onEventSent),
                    text = R.string.got_it
                )
            }
        }
    }
}
