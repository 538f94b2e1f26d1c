/*
 * Receives the update info from CheckAppUpdateJob's task. Only when updateAvailability() returns 2
 * and forceUpdate is set does it start an immediate update flow through the activity's
 * AppUpdateManager and result launcher. If starting the flow throws SendIntentException, the error
 * is logged and the saved time stays unchanged, so the next check still sees the old gap.
 * Otherwise the current time is saved, which resets the hour count that CheckAppUpdateJob compares
 * with the interval.
 */
package app.di

import android.content.IntentSender
import androidx.lifecycle.lifecycleScope
import app.logger.Logger
import com.quarefen.magicapp.MainActivity
import com.google.android.play.core.appupdate.a_2
import com.google.android.play.core.appupdate.k_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateResultHandler(
    val forceUpdate: Boolean,
    val activity: MainActivity,
) : (Any?) -> Unit {
    override fun invoke(appUpdateInfo: Any?) {
        // The cast assumes the task delivers an a_2; any other result throws ClassCastException.
        if (((appUpdateInfo as a_2).updateAvailability() == 2 && forceUpdate)
        ) {
            try {
                val appUpdateManager = activity.appUpdateManager
                val resultLauncher = activity.activityLauncher
                // Update options check; both required properties are always set here
                val setProperties = (1 or 2).toByte()
                if (setProperties.toInt() != 3) {
                    val builder = StringBuilder()
                    if ((setProperties.toInt() and 1) == 0) {
                        builder.append(" appUpdateType")
                    }
                    if ((setProperties.toInt() and 2) == 0) {
                        builder.append(" allowAssetPackDeletion")
                    }
                    throw IllegalStateException("Missing required properties:" + builder.toString())
                }
                val updateOptions = k_2.defaultOptions(com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE)
                // Generics are erased, so this cast checks only that the launcher is an
                // ActivityResultLauncher, not its input type.
                @Suppress("UNCHECKED_CAST")
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, resultLauncher as androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>, updateOptions)
            } catch (e: IntentSender.SendIntentException) {
                Logger.error(arrayOf<Any>(e))
                return
            }
            // Saving runs on the IO dispatcher once the update flow has started.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.storePreferences.saveLastUpdateTime(System.currentTimeMillis())
            }
        }
    }
}
