package app.aging

import app.ui2.LauncherRequest

internal class SetImageMimeTypeLambda(private val launcher: LauncherRequest) {
    suspend operator fun invoke() {
        // Restricts the picker to any image type.
        launcher.launcher.launch("image/*")
    }
}
