/*
 * Decides whether an update is forced from the hours since the stored last update time, then
 * requests update info and hands it to UpdateResultHandler through SuccessCallbackAdapter.
 */
package app.di

import com.quarefen.magicapp.MainActivity
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.first

class CheckAppUpdateJob(
    val activity: MainActivity
) {
    suspend fun run() {
        val now = System.currentTimeMillis()

        val last = activity.storePreferences
            .lastUpdateTime
            .first()

        val diffMs = now - last
        val diffHours = diffMs.milliseconds.inWholeHours
        val diffMinutes = diffMs.milliseconds.inWholeMinutes

        // Hours are truncated: with an interval of 24, a gap of 24 h 59 min gives 24 and no forced
        // update, while 25 h gives 25 and forces one.
        val forceUpdate = diffHours > activity.interval

        // Requests the update info; the task fails when the update service is unavailable.
        val task = activity.appUpdateManager.appUpdateInfo

        task.addOnSuccessListener(
            SuccessCallbackAdapter(
                UpdateResultHandler(
                    forceUpdate = forceUpdate,
                    activity = activity
                )
            )
        )
    }
}
