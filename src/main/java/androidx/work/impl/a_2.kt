package androidx.work.impl

import android.app.NotificationManager
import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource
import va.D

/**
 * Makes Google Play services the delegate of the app's notifications, or removes it, and records
 * that this was done; completes [source] in every case.
 */
class a_2(
    private val context: Context,
    private val enabled: Boolean,
    private val source: TaskCompletionSource<Void>
) : Runnable {
    override fun run() {
        try {
            va.a_2.D(context).edit().putBoolean("proxy_notification_initialized", true).apply()
            val manager = context.getSystemService(NotificationManager::class.java)!!
            if (enabled) {
                manager.setNotificationDelegate("com.google.android.gms")
            } else if ("com.google.android.gms" == manager.notificationDelegate) {
                manager.setNotificationDelegate(null)
            }
        } finally {
            source.trySetResult(null)
        }
    }
}
