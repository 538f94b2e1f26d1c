package app.profile

import app.ui2.UriLauncherRequest
import kotlinx.coroutines.CoroutineScope

internal class ImagePickLauncher(
    private val imagePicker: UriLauncherRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // MIME filter limits the picker to images of any subtype.
        imagePicker.launcher.launch("image/*")
    }
}
