/*
 * Performs the first startup step. It creates notification channels, saves the current
 * first-session flag, then waits for the Firebase Messaging token. The token goes to both
 * preferences and the user repository. A failed fetch is logged, and an empty string is stored in
 * both places instead.
 */
package app.splash

import android.text.TextUtils
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import app.repository.UserRepositoryImpl
import app.ui.generation.CommonUtils
import logging.AppLogs

private suspend fun fetchFcmTokenCoroutine(viewModel: SplashViewModel) {
    CommonUtils.createNotificationChannels()
    viewModel.storePreferences.setFirstSession(viewModel.state.value.firstSession)
    AppLogs.logger.logInfo("getFirebaseInstanceId: ")

    var firebaseToken = ""
    if (TextUtils.isEmpty(firebaseToken)) {
        try {
            // Tasks.await blocks the calling thread until the task ends and throws if called on
            // the main thread.
            firebaseToken = Tasks.await(FirebaseMessaging.getInstance().token)
        } catch (e: Exception) {
            AppLogs.logger.logInfo(e.message.toString())
        }
    }

    val fcmToken = if (!TextUtils.isEmpty(firebaseToken)) {
        firebaseToken
    } else {
        ""
    }
    viewModel.storePreferences.setFcmToken(fcmToken)
    (viewModel.userRepository as UserRepositoryImpl).updateFcmToken(fcmToken)
}

/**
 * The first startup step: notification channels, the first-session flag and the FCM token.
 */
internal suspend fun SplashViewModel.prepare() = fetchFcmTokenCoroutine(this)
