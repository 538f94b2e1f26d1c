package android.support.v4.media.session

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import v0.runComposable

/** Foundation's border modifiers under their shrunk names. */
object h_2 {
    /** A border of [width] dp painted with [brush] along [shape] (`Modifier.border`). */
    @JvmStatic
    fun r(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** A navigation controller remembered across recompositions, with [navigators] added (`rememberNavController`). */
    @JvmStatic
    fun O(navigators: Array<out androidx.navigation.Navigator<out androidx.navigation.NavDestination>>, composer: androidx.compose.runtime.Composer): androidx.navigation.NavHostController =
        composer.runComposable(0) { androidx.navigation.compose.rememberNavController(*navigators) }

    /** The error dialog with [title] and [message]; [iconRes] 0 shows no icon. */
    @Composable
    @JvmStatic
    fun b(onDismiss: () -> Unit, iconRes: Int, title: String, message: String) {
        val icon: (@Composable () -> Unit)? = if (iconRes != 0) {
            { Image(painterResource(iconRes), contentDescription = null) }
        } else {
            null
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            icon = icon,
            title = { Text(title) },
            text = { Text(message) }
        )
    }

    /** A picker of several images from the gallery, remembered in composition. */
    @Composable
    @JvmStatic
    fun N(): ImagesPicker {
        val items = remember { mutableStateOf<List<Uri>?>(null) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { items.value = it }
        return remember(launcher) { ImagesPicker(launcher, items) }
    }
}

/** Opens the gallery for images; [items] holds the last chosen ones, null until a pick returns. */
class ImagesPicker(private val launcher: ActivityResultLauncher<String>, private val picked: MutableState<List<Uri>?>) {
    val items: List<Uri>? get() = picked.value

    fun launch() = launcher.launch("image/*")
}
