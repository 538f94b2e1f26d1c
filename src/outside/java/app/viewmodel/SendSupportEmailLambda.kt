/*
 * Builds a support-contact text from the user id, an optional email, the device model, the OS
 * release and the app version. Stores it in view-model state through ResultFactory, then runs
 * StyleComponents on the main dispatcher.
 */
package app.viewmodel

import android.os.Build
import app.ui.dispatch.ResultFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.Preconditions2

class SendSupportEmailLambda(private val viewModel: AvatarPhotoPackChooserViewModel) {
    suspend operator fun invoke() {
        val userId = viewModel.authRepository.firebaseAuth.f?.F0()
        // A null id is passed here as an empty string, but the text built below then reads "ID:
        // null".
        Preconditions2.setUserId(userId ?: "")

        val deviceInfo = Ref.ObjectRef<String>().apply {
            element = "ID: $userId\n"
        }

        val userEmail = viewModel.authRepository.firebaseAuth.f?.email

        if (!userEmail.isNullOrEmpty()) {
            deviceInfo.element += "email: $userEmail\n"
        }

        deviceInfo.element += "Device: ${Build.MANUFACTURER} ${Build.MODEL}\nOS Version: ${Build.VERSION.RELEASE}\nApp Version: 1.13.0 (88)"

        viewModel.setState(ResultFactory(deviceInfo, 2))

        withContext(Dispatchers.Main) {
            StyleComponents(viewModel).invoke()
        }
    }
}
