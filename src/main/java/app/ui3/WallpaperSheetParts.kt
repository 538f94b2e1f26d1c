package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quarefen.magicapp.R
import creation.events.CreationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import v0.runComposable

/** The wallpaper sheet's "got it" receiver: the creation screen's event sender. */
typealias UiState = ViewModelEventAdapter

/** The image on show, under the name the wallpaper sheet reads it by. */
val CreationState.selectedIndex: Int get() = index

/** The wallpaper sheet's clicks; [kind] 2 saves the image on show to the gallery in [scope]. */
class WallpaperSheetAction(
    private val onEventSent: ViewModelEventAdapter,
    private val state: CreationState,
    private val context: Context,
    private val scope: CoroutineScope,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val imageUrl = state.post.images.getOrNull(state.index)?.imageURL ?: return
        scope.launch(Dispatchers.IO) { SaveImageToGalleryJob(imageUrl, context).run() }
    }
}

/** The wallpaper sheet's fixed composable pieces. */
object WallpaperSheetComposables {
    /** The download icon of the first step's button. */
    @JvmField
    val icon: (Composer, Int) -> Unit = { composer, _ ->
        composer.runComposable(0) { Icon(painter = painterResource(R.drawable.ic_download), contentDescription = null) }
    }
}

object WallpaperSheetItems {
    /** One of the wallpaper steps: the string [textRes], padded at the sides and below. */
    @JvmStatic
    fun StepText(textRes: Int, changed: Int, composer: Composer) = composer.runComposable(0) {
        Text(
            text = stringResource(textRes),
            style = MaterialTheme.typography.body1,
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
        )
    }
}
