/*
 * Opens the stored picker launcher with a filter for image MIME types.
 */
package app.avatar3

import app.ui2.LauncherRequest

suspend fun ImagePickLauncher(imagePicker: LauncherRequest) {
    val launcher = imagePicker.launcher
    launcher.launch("image/*")
}
