package app.push

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ads.AnalyticsEvent
import app.analytics.Analytics
import app.ui.generation.CommonUtils
import billing.BillingRepository
import com.quarefen.magicapp.R
import com.quarefen.magicapp.push.LocalPushReceiver
import java.util.concurrent.TimeUnit

/**
 * Local reminder notifications. Reminders are alarms that reach LocalPushReceiver, which has them
 * shown here; tapping one starts the launcher activity (SplashActivity) with the reminder's type as
 * "pushStartAction".
 * The "become pro" reminders are shown only while the user has no subscription. PushService has the
 * pushes about finished results shown here too.
 */
class LocalPushManager(
    val context: Context,
    private val analytics: Analytics,
    private val billingRepository: BillingRepository,
) {

    companion object {
        /**
         * Type of the daily reminder about new styles; the other reminders use the types that
         * SplashViewModel gives them.
         */
        const val NEW_STYLE_PUSH = 91118

        /** Id of the notification of a push about finished results; a later one replaces it. */
        const val RESULT_PUSH = 91119
    }

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Sets an alarm that delivers intent at triggerAtMillis (wall clock time, waking the device).
     * The alarm is known by requestCode: with replace an alarm already set under it moves to the
     * new time, without it that alarm is left as it is.
     */
    fun schedule(triggerAtMillis: Long, intent: Intent, requestCode: Int, replace: Boolean) {
        if (!replace) {
            val pending = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
            )
            if (pending != null) return
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    }

    /**
     * Sets the daily reminder about new styles, first one day from now. Setting it again replaces
     * the earlier one.
     */
    fun scheduleLocalPush(context: Context) {
        val intent = Intent(context, LocalPushReceiver::class.java)
        intent.putExtra("type", NEW_STYLE_PUSH)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            NEW_STYLE_PUSH,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val interval = TimeUnit.DAYS.toMillis(1)
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + interval,
            interval,
            pendingIntent,
        )
    }

    /**
     * Shows the reminder of the given type. Nothing is shown when notifications are off, or for a
     * "become pro" reminder when the user is subscribed.
     */
    fun show(type: Int) {
        val isNewStyle = type == NEW_STYLE_PUSH
        if (!isNewStyle && billingRepository.isSubscribed()) return

        val startIntent = launcherIntent().putExtra("pushStartAction", type)
        val notification = if (isNewStyle) {
            NotificationCompat.Builder(context, "magic_channel_prompt_of_the_day")
                .setContentTitle(context.getString(R.string.prompt_of_the_day))
                .setContentText(context.getString(R.string.inspire_yourself))
        } else {
            NotificationCompat.Builder(context, "magic_channel_local_push")
                .setContentTitle(context.getString(R.string.become_pro))
                .setContentText(context.getString(R.string.unlimited_art_creation))
        }
        // The type doubles as the notification id, so a reminder replaces its own earlier copy.
        post(type, notification, startIntent)
    }

    /**
     * Shows a push about finished results on the results channel; nothing is shown when
     * notifications are off. Tapping it starts the launcher activity.
     */
    fun showResult(title: String, text: String) {
        val notification = NotificationCompat.Builder(context, "magic_channel_results_of_generation")
            .setContentTitle(title)
            .setContentText(text)
        post(RESULT_PUSH, notification, launcherIntent())
    }

    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).setPackage(context.packageName).addCategory(Intent.CATEGORY_LAUNCHER)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    /** Posts the notification under [id], tapping it starts [startIntent]; nothing when notifications are off. */
    private fun post(id: Int, builder: NotificationCompat.Builder, startIntent: Intent) {
        val notificationManager = NotificationManagerCompat.from(context)
        if (!notificationManager.areNotificationsEnabled()) return
        CommonUtils.createNotificationChannels()
        val contentIntent = PendingIntent.getActivity(
            context,
            id,
            startIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = builder
            .setSmallIcon(R.drawable.ic_logo_m)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        try {
            notificationManager.notify(id, notification)
        } catch (e: SecurityException) {
            // The notification permission was withdrawn after the check above.
        }
    }

    /**
     * The app was started by tapping the reminder of the given type: its notification is removed
     * and, with track set, the opening is reported to analytics.
     */
    fun handleStartAction(type: Int, track: Boolean) {
        NotificationManagerCompat.from(context).cancel(type)
        if (track) {
            analytics.track(AnalyticsEvent("local_push_opened", mapOf("type" to type.toString()), 4))
        }
    }
}
