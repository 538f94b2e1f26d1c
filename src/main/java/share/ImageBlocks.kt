package share

import android.content.Context
import app.ui3.SaveImageToGalleryJob
import app.ui3.ShareImageJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body that saves the image at [imageUrl] into the gallery. */
fun DownloadImageBlock(
    imageUrl: String,
    context: Context,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { SaveImageToGalleryJob(imageUrl, context).run() }

/** The coroutine body that shares the image at [imageUrl] to the app [targetPackage]. */
@Suppress("UNCHECKED_CAST")
fun ShareImageBlock(
    context: Context,
    imageUrl: String,
    targetPackage: String,
    onShared: () -> Unit,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit =
    ShareImageJob(context, imageUrl, targetPackage, onShared, null) as suspend CoroutineScope.() -> Unit
