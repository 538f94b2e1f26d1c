package app.di

import android.util.Log
import com.android.billingclient.api.o_2
import com.quarefen.magicapp.MainActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.g_2
import com.google.android.play.core.appupdate.i_2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.first

class CheckAppUpdateJob(
    val activity: MainActivity
) {
    suspend fun run() {
        val now = System.currentTimeMillis()

        // Waits for the first stored last-update time.
        val last = activity.storePreferences
            .lastUpdateTime
            .first()

        val diffMs = now - last
        // Whole hours are truncated: 5,399,999 ms gives 1 hour.
        val diffHours = diffMs.milliseconds.inWholeHours
        val diffMinutes = diffMs.milliseconds.inWholeMinutes

        // The flag is true only when the elapsed whole hours are strictly above the interval;
        // equal does not count.
        val forceUpdate = diffHours > activity.updateIntervalHours

        // Requests the update info; fails with error code -9 when the update service is unavailable
        val appUpdateManager = activity.appUpdateManager
        val packageName = appUpdateManager.b.packageName
        val updateLogger = i_2.e
        val updateService = appUpdateManager.a
        val serviceConnection = updateService.a
        val task: Task<Any>
        // With no service connection the task fails at once with -9 and the listener below never
        // runs.
        if (serviceConnection == null) {
            val args = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", o_2.c(updateLogger.b, "onError(%d)", args))
            }
            task = Tasks.forException(com.google.android.play.core.review.a_2(-9))
        } else {
            updateLogger.b("requestUpdateInfo(%s)", packageName)
            val source = TaskCompletionSource<Any>()
            val request = g_2(updateService, source, packageName, source)
            val runnable = g_2(serviceConnection, source, source, request)
            // The request is posted to the connection's handler, so the result arrives later
            // through the task.
            serviceConnection.handler().post(runnable)
            task = source.task
        }

        // Only a successful result reaches the handler; a failed task is not observed here.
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
