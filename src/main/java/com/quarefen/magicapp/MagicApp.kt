/*
 * Application class that sets up localisation, analytics and Crashlytics at start and gives
 * WorkManager a Hilt worker factory. The injected fields are read only after super.onCreate()
 * returns, and the static instance is assigned before any other setup.
 */
package com.quarefen.magicapp

import androidx.appcompat.app.r_2
import androidx.appcompat.widget.t3_2
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.analytics.Analytics
import app.profile.PreferencesRepository
import app.repository.UserRepository
import app.repository.UserRepository2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lokalise.sdk.Lokalise
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.MainScope

class MagicApp: Hilt_MagicApp(), Configuration.Provider {
    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory
    @Inject
    lateinit var storePreferences: PreferencesRepository
    @Inject
    lateinit var analytic: Analytics
    @Inject
    lateinit var userRepository: UserRepository2

    override fun onCreate() {
        super.onCreate()
        // Reading instance before this assignment throws, since it is lateinit.
        instance = this
        Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")

        Lokalise.setPreRelease(false)
        Lokalise.logsEnabled = false
        Lokalise.updateTranslations()

        // Reads AppCompat static state; the values are not used
        r_2.a
        t3_2.a
        analytic.initialize(this, applicationScope, storePreferences)

        (userRepository as UserRepository).getUserId()?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
        FirebaseCrashlytics.getInstance().setCustomKey("locale", Locale.getDefault().displayLanguage)
    }

    /**
     * WorkManager reads this when it initializes itself through Configuration.Provider, so its
     * workers are built by the injected Hilt factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration
            .Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .build()

    companion object {
        lateinit var instance: MagicApp
        // A MainScope runs on the main dispatcher with a SupervisorJob and is not cancelled here,
        // so it lasts as long as the process.
        @JvmField
        val applicationScope = MainScope()
    }
}
