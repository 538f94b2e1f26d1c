package app.di

import android.app.Application
import app.analytics.AnalyticsType
import app.analytics.AppsFlyerAnalytics
import app.analytics.ConfigTracker
import app.analytics.FacebookAnalytics
import app.analytics.FirebaseAnalyticsTracker
import app.checks.NullChecks
import app.context.ContextHolder
import app.entrypoints.ApplicationEntryPoint
import app.entrypoints.SingletonEntryPoint
import app.injection.ComponentAccessor
import app.provider.LazyProvider
import app.push.LocalPushManager
import app.push.LocalPushManagerEntryPoint
import app.tracking.Analytics
import billing.BillingRepository
import com.appsflyer.internal.i_2
import com.facebook.appevents.AppEventsLogger
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig

/**
 * Container that hands out each dependency through a provider built from this module and an
 * integer index; the index, not the property name, selects what the provider yields.
 */
class AppModule(
    val contextHolder: ContextHolder
) : AvatarCreationEvent, LocalPushManagerEntryPoint, SingletonEntryPoint, ApplicationEntryPoint, ComponentAccessor {

    val self = this

    val preferencesProvider = i_2.b(this, 3)
    val settingsStoreProvider = i_2.b(this, 2)

    val networkClientProvider = i_2.b(this, 4)

    val workSchedulerProvider = i_2.b(this, 7)
    val billingProvider = i_2.b(this, 8)
    val notificationProvider = i_2.b(this, 9)
    val imageLoaderProvider = i_2.b(this, 10)

    val dispatcherProvider = i_2.b(this, 6)

    val repositoryProvider = i_2.b(this, 13)
    val databaseProvider = i_2.b(this, 12)
    val storageProvider = i_2.b(this, 11)
    val cacheProvider = i_2.b(this, 15)
    val loggerProvider = i_2.b(this, 14)

    val appUpdateProvider = i_2.b(this, 17)
    val reviewProvider = i_2.b(this, 16)

    val clockProvider = i_2.b(this, 18)

    val analyticsProvider = i_2.b(this, 20)
    val remoteSettingsProvider = i_2.b(this, 19)
    val remoteConfigProvider = i_2.b(this, 22)

    val sessionProvider = i_2.b(this, 21)

    val dataSourceProvider = i_2.b(this, 5)

    val pushProvider = i_2.b(this, 1)
    val appsFlyerProvider = i_2.b(this, 0)
    val firebaseProvider = i_2.b(this, 23)
    val amplitudeProvider = i_2.b(this, 24)
    val localPushProvider = i_2.b(this, 25)

    // Caching provider whose instance starts out unset and is created on first use
    val analyticsSetHolder = run {
        // Index 26 is resolved once through the delegate; later reads reuse the cached instance
        // instead of calling the delegate again.
        val switchingProvider = SwitchingProvider(this, 26)
        val lazyProvider = LazyProvider()
        lazyProvider.instance = LazyProvider.UNINITIALIZED
        lazyProvider.delegate = switchingProvider
        lazyProvider
    }

    /**
     * Builds a new Analytics on every call; only the four injected trackers and the remote config
     * come from providers.
     */
    fun createAnalyticsRepository(): Analytics {
        val appsFlyer = appsFlyerProvider.get() as AppsFlyerAnalytics
        val ctx = contextHolder.context
        NullChecks.checkNotNull(ctx)

        // Casting to Application throws if the held context is not an Application, so the holder
        // must carry the application context.
        AppEventsLogger.activateApp(ctx as Application)
        val logger = AppEventsLogger.newLogger(ctx)
        NullChecks.checkNotNull(logger)
        val facebook = FacebookAnalytics(logger)

        val firebase = firebaseProvider.get() as FirebaseAnalyticsTracker
        val amplitude = amplitudeProvider.get() as ConfigTracker
        val remoteConfig = remoteConfigProvider.get() as RemoteConfig

        // Keyed by AnalyticsType, so each type maps to exactly one tracker.
        val analytics = mapOf(
            AnalyticsType.APPS_FLYER to appsFlyer,
            AnalyticsType.FACEBOOK to facebook,
            AnalyticsType.FIREBASE to firebase,
            AnalyticsType.AMPLITUDE to amplitude,
        )

        return Analytics(analytics, remoteConfig)
    }

    val adsProvider = i_2.b(this, 27)
    val consentProvider = i_2.b(this, 28)
    val subscriptionProvider = i_2.b(this, 29)
    val eventProvider = i_2.b(this, 30)
    val themeProvider = i_2.b(this, 31)
    val localeProvider = i_2.b(this, 32)

    /**
     * Each push manager gets its own Analytics instance; the billing repository comes from the
     * provider at index 25.
     */
    override fun createPushManager(): LocalPushManager {
        val ctx = contextHolder.context
        NullChecks.checkNotNull(ctx)
        return LocalPushManager(
            context = ctx,
            analytics = createAnalyticsRepository(),
            billingRepository = localPushProvider.get() as BillingRepository
        )
    }
}
