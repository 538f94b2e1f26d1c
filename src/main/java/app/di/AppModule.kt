/*
 * Wires the app's object graph by hand. Each provider field is a javax.inject.Provider made by
 * i_2.b from this module and an integer key, assigned in declaration order while the constructor
 * runs. Later fields expose the same Provider objects under second names, so either name reaches
 * one binding. createAnalyticsRepository pulls trackers and remote config from the providers and
 * adds a Facebook logger it builds itself. createPushManager wraps that Analytics, the context and
 * the billing provider into a LocalPushManager, and both factories need the ContextHolder to hold
 * the Application before they run.
 */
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
import app.analytics.Analytics
import billing.BillingRepository
import com.appsflyer.internal.i_2
import com.facebook.appevents.AppEventsLogger
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ads.AppServices
import app.aging.QualeTixGenerator
import app.avatar.AvatarGenerationHelper2
import app.avatar.store.CreationArgs
import app.cache.LocalCache
import app.device.CoverImagePreloader
import app.profile.PreferencesRepository
import app.qualetix.QualeTixRepository2
import app.repository.AnonymousEventReporter
import app.repository.AuthRepository
import app.repository.UserRepository
import app.repository.VideoPreloader
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.network.EventService
import com.quarefen.magicapp.network.GenerateImageService
import com.quarefen.magicapp.network.GenerateImageServiceExternal
import com.quarefen.magicapp.network.RunPodService
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Its only constructor state is the ContextHolder; everything else is assigned by field
 * initializers, so the module is fully built once the constructor returns.
 */
class AppModule(
    val contextHolder: ContextHolder
) : LocalPushManagerEntryPoint, SingletonEntryPoint, ApplicationEntryPoint, ComponentAccessor {

    /**
     * Exposes the module itself as its singleton component, so callers reading this field reach
     * the same provider fields.
     */
    @JvmField val singletonComponent = this

    /**
     * this escapes while the constructor is still running, so fields declared below are still null
     * when i_2.b receives the module. Keys 0 through 32 each appear exactly once across the
     * module.
     */
    @JvmField val preferencesProvider: Provider<Retrofit> = i_2.b(this, 3)
    @JvmField val settingsStoreProvider: Provider<EventService> = i_2.b(this, 2)

    @JvmField val networkClientProvider: Provider<AppServices> = i_2.b(this, 4)

    @JvmField val firebaseAuthProvider: Provider<FirebaseAuth> = i_2.b(this, 7)
    @JvmField val signInClientProvider: Provider<SignInClient> = i_2.b(this, 8)
    @JvmField val signInRequestProvider: Provider<BeginSignInRequest> = i_2.b(this, 9)
    @JvmField val signUpRequestProvider: Provider<BeginSignInRequest> = i_2.b(this, 10)

    @JvmField val authRepositoryProvider: Provider<AuthRepository> = i_2.b(this, 6)

    /**
     * The network providers come in pairs, a Retrofit provider declared next to a service
     * provider, for the main, external and run-pod endpoints.
     */
    @JvmField val okHttpClientProvider: Provider<OkHttpClient> = i_2.b(this, 13)
    @JvmField val retrofitProvider: Provider<Retrofit> = i_2.b(this, 12)
    @JvmField val generateImageServiceProvider: Provider<GenerateImageService> = i_2.b(this, 11)
    @JvmField val retrofitExternalProvider: Provider<Retrofit> = i_2.b(this, 15)
    @JvmField val generateImageServiceExternalProvider: Provider<GenerateImageServiceExternal> = i_2.b(this, 14)

    @JvmField val runPodRetrofitProvider: Provider<Retrofit> = i_2.b(this, 17)
    @JvmField val runPodServiceProvider: Provider<RunPodService> = i_2.b(this, 16)

    @JvmField val localCacheProvider: Provider<LocalCache> = i_2.b(this, 18)

    @JvmField val dataStoreProvider: Provider<DataStore<Preferences>> = i_2.b(this, 20)
    @JvmField val preferencesRepositoryProvider: Provider<PreferencesRepository> = i_2.b(this, 19)
    @JvmField val remoteConfigProvider: Provider<RemoteConfig> = i_2.b(this, 22)

    @JvmField val qualeTixRepositoryProvider: Provider<QualeTixRepository2> = i_2.b(this, 21)

    @JvmField val dataSourceProvider: Provider<UserRepository> = i_2.b(this, 5)

    @JvmField val pushProvider: Provider<AnonymousEventReporter> = i_2.b(this, 1)
    @JvmField val appsFlyerProvider: Provider<AppsFlyerAnalytics> = i_2.b(this, 0)
    @JvmField val firebaseProvider: Provider<FirebaseAnalyticsTracker> = i_2.b(this, 23)
    @JvmField val amplitudeProvider: Provider<ConfigTracker> = i_2.b(this, 24)
    /**
     * This provider backs both the billingRepository alias and createPushManager, so push handling
     * and the view-model bindings read one billing binding.
     */
    @JvmField val localPushProvider: Provider<BillingRepository> = i_2.b(this, 25)

    // Caching provider whose instance starts out unset and is created on first use
    val analyticsSetHolder = run {
        // Unlike the fields above, this binding goes through a ProviderFactory with key 26,
        // wrapped in a LazyProvider rather than made by i_2.b.
        val switchingProvider = ProviderFactory<PremiumEvent>(this, 26)
        val lazyProvider = LazyProvider()
        lazyProvider.instance = LazyProvider.UNINITIALIZED
        lazyProvider.delegate = switchingProvider
        lazyProvider
    }

    /**
     * Builds a new Analytics on each call, mapping each AnalyticsType to one tracker and passing
     * remote config beside the map; three trackers come from providers while the Facebook one is
     * built here from the held context.
     */
    fun createAnalyticsRepository(): Analytics {
        val appsFlyer = appsFlyerProvider.get() as AppsFlyerAnalytics
        val ctx = contextHolder.context
        // The holder's context is checked before any Facebook SDK call receives it.
        NullChecks.checkNotNull(ctx)

        // activateApp takes an Application, so the held context must be the Application itself; an
        // Activity or other Context throws ClassCastException here, and activation repeats on
        // every call of this method.
        AppEventsLogger.activateApp(ctx as Application)
        val logger = AppEventsLogger.newLogger(ctx)
        NullChecks.checkNotNull(logger)
        val facebook = FacebookAnalytics(logger)

        val firebase = firebaseProvider.get() as FirebaseAnalyticsTracker
        val amplitude = amplitudeProvider.get() as ConfigTracker
        val remoteConfig = remoteConfigProvider.get() as RemoteConfig

        // Every AnalyticsType key is listed once; mapOf would keep only the last value for a
        // repeated key, and it keeps this insertion order when iterated.
        val analytics = mapOf(
            AnalyticsType.APPS_FLYER to appsFlyer,
            AnalyticsType.FACEBOOK to facebook,
            AnalyticsType.FIREBASE to firebase,
            AnalyticsType.AMPLITUDE to amplitude,
        )

        return Analytics(analytics, remoteConfig)
    }

    /**
     * These bindings continue the key sequence from 27 to 32 after the lazy holder.
     */
    @JvmField val creationArgsProvider: Provider<CreationArgs> = i_2.b(this, 27)
    @JvmField val consentProvider: Provider<AppUpdateManager> = i_2.b(this, 28)
    @JvmField val subscriptionProvider: Provider<QualeTixGenerator> = i_2.b(this, 29)
    @JvmField val eventProvider: Provider<AvatarGenerationHelper2> = i_2.b(this, 30)
    @JvmField val themeProvider: Provider<VideoPreloader> = i_2.b(this, 31)
    @JvmField val localeProvider: Provider<CoverImagePreloader> = i_2.b(this, 32)

    // The names under which the view-model bindings (BindingProvider) read the same providers.
    @JvmField val userRepository: Provider<UserRepository> = dataSourceProvider
    @JvmField val videoGenerateRepository: Provider<QualeTixRepository2> = qualeTixRepositoryProvider
    @JvmField val billingRepository: Provider<BillingRepository> = localPushProvider
    @JvmField val remoteConfig: Provider<RemoteConfig> = remoteConfigProvider
    @JvmField val qualeTixGenerator: Provider<QualeTixGenerator> = subscriptionProvider
    @JvmField val preferencesRepository: Provider<PreferencesRepository> = preferencesRepositoryProvider
    @JvmField val adsRepository: Provider<CreationArgs> = creationArgsProvider
    @JvmField val authRepository: Provider<AuthRepository> = authRepositoryProvider
    @JvmField val avatarGenerationHelper: Provider<AvatarGenerationHelper2> = eventProvider
    @JvmField val signInClient: Provider<SignInClient> = signInClientProvider
    @JvmField val fileDownloader: Provider<AppsFlyerAnalytics> = appsFlyerProvider
    @JvmField val coverImagePreloader: Provider<CoverImagePreloader> = localeProvider
    @JvmField val videoPreloader: Provider<VideoPreloader> = themeProvider

    /**
     * Both names build a new manager, and with it a new Analytics, on every call.
     */
    fun createLocalPushManager(): LocalPushManager = createPushManager()

    /**
     * Each call activates the Facebook app events again through createAnalyticsRepository and
     * reads the billing provider once for the new manager.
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
