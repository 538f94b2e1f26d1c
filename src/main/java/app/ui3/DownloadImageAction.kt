/*
 * Click action that saves the currently shown image of a creation post. It reads the image at
 * state.index from state.post.images, starts downloadImage with the given coroutine scope and then
 * shows a long toast. Below Android 10, if the storage permission is not granted, it only launches
 * the permission request and downloads nothing in that call.
 */
package app.ui3

import android.content.Context
import android.os.Build
import android.widget.Toast
import com.quarefen.magicapp.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import creation.events.CreationState
import kotlinx.coroutines.CoroutineScope
import app.ui6.StringResources.Companion.downloadImage

@OptIn(ExperimentalPermissionsApi::class)
class DownloadImageAction(
    val permissionState: PermissionState,
    val state: CreationState,
    val context: Context,
    val coroutineScope: CoroutineScope,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every value of kind runs the same permission check and download steps.
        when (kind) {
            0 -> {
                // Before Android 10 writing the image needs the storage permission.
                if (!permissionState.status.isGranted && Build.VERSION.SDK_INT < 29) {
                    permissionState.launchPermissionRequest()
                } else {
                    // state.index must be a valid position in state.post.images, otherwise this
                    // lookup throws before anything is downloaded.
                    val imageURL = state.post.images[state.index].imageURL
                    // A null imageURL is passed on as an empty string.
                    downloadImage(context, imageURL ?: "", coroutineScope)
                    // The toast is shown as soon as the downloadImage call returns.
                    Toast.makeText(context, context.getString(R.string.download), Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                if (!permissionState.status.isGranted && Build.VERSION.SDK_INT < 29) {
                    permissionState.launchPermissionRequest()
                } else {
                    val imageURL = state.post.images[state.index].imageURL
                    downloadImage(context, imageURL ?: "", coroutineScope)
                    Toast.makeText(context, context.getString(R.string.download), Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                if (!permissionState.status.isGranted && Build.VERSION.SDK_INT < 29) {
                    permissionState.launchPermissionRequest()
                } else {
                    val imageURL = state.post.images[state.index].imageURL
                    downloadImage(context, imageURL ?: "", coroutineScope)
                    Toast.makeText(context, context.getString(R.string.download), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
