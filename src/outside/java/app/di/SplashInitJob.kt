/*
 * Runs splash-time bookkeeping: counts the app open, resets the paywall switch, saves the open
 * time, and schedules the daily local push once, guarded by a stored flag.
 */
package app.di

import app.profile.StorePreferences
import com.quarefen.magicapp.SplashActivity
import kotlinx.coroutines.flow.first

class SplashInitJob(
    val splashActivity: SplashActivity
) {
    suspend fun run() {
        splashActivity.storePreferences.incrementCountOfAppOpens()

        splashActivity.storePreferences.resetPaywallSwitch()
        splashActivity.storePreferences.saveLastOpenTime(System.currentTimeMillis())

        val newStyleDailyNotificationScheduledBefore: Boolean = splashActivity.storePreferences
            .newStyleLocalPushScheduled
            .first()

        if (!newStyleDailyNotificationScheduledBefore) {
            splashActivity.localPushManager.scheduleLocalPush(splashActivity)
            // The flag is set only after scheduling returns, so if scheduleLocalPush throws, the
            // next launch tries again.
            splashActivity.storePreferences.setFlag(StorePreferences.newStyleLocalPushScheduledKey, true)
        }
    }
}
