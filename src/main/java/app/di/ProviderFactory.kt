/*
 * Maps an integer id to the construction code for one app dependency, so a single generic Provider
 * class can serve many bindings of AppModule. Each call to get() runs the matching branch again,
 * building the object and pulling its own inputs from the component's other providers, which may
 * themselves build fresh instances. Most branches read the application Context from
 * component.contextHolder, so that holder must be filled before such a provider is asked for a
 * value. Network branches pair an OkHttp client with a Retrofit instance, and service branches
 * turn a Retrofit from the component into an API interface.
 */
package app.di

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.ads.AppServices
import app.qualetix.QualeTixRepository2
import app.analytics.AppsFlyerAnalytics
import app.analytics.ConfigTracker
import app.analytics.FirebaseAnalyticsTracker
import app.avatar.AvatarGenerationHelper2
import app.avatar.store.CreationArgs
import app.aging.QualeTixGenerator
import app.cache.LocalCache
import app.device.CoverImagePreloader
import app.interceptors.ApiHeaderInterceptor
import app.interceptors.FirebaseAuthInterceptor
import app.network.RequestLoggingInterceptor
import app.profile.PreferencesRepository
import app.repository.AuthRepository
import app.repository.AnonymousEventReporter
import app.repository.UserRepository
import app.repository.VideoPreloader
import app.ConfigurationHolder
import app.ConfigManager
import app.ShutdownHook
import billing.BillingManager
import com.appsflyer.AppsFlyerLib
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.RemoteConfigImpl
import com.quarefen.magicapp.network.EventService
import com.quarefen.magicapp.network.GenerateImageService
import com.quarefen.magicapp.network.GenerateImageServiceExternal
import com.quarefen.magicapp.network.RunPodService
import com.quarefen.magicapp.network.ServiceUrls
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.b_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** Builds the dependency registered under [providerId], taking its inputs from [component]. */
class ProviderFactory<T>(val component: AppModule, val providerId: Int) : Provider<T> {

    /**
     * Dispatches on providerId. Ids 0 to 32 have a branch, and any other id throws AssertionError
     * carrying the id. Nothing is cached here, so each call builds a new object except where a
     * branch hands back a shared instance, such as FirebaseAuth.getInstance() or LocalCache.
     */
    override fun get(): T {
        // Every branch casts to T unchecked. Because of type erasure, a mismatch between
        // providerId and the type the caller expects is not caught here; it surfaces as a
        // ClassCastException where the caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return when (providerId) {
            0 -> {
                // Throws NullPointerException if the component's context has not been set yet. The
                // same precondition holds for every branch that reads contextHolder.context with
                // !!.
                val context = component.contextHolder.context!!
                val instance = AppsFlyerLib.getInstance()
                // Debug logging is switched off on the shared SDK instance before that instance is
                // handed to the wrapper.
                instance.setDebugLog(false)
                AppsFlyerAnalytics(
                    context = context,
                    appsFlyerInstance = instance,
                    trackingRepository = component.pushProvider.get(),
                ) as T
            }
            // Two parameters are wired to providers with different names: eventService comes from
            // settingsStoreProvider and userRepository from dataSourceProvider. Check the
            // component's declared types before changing either.
            1 -> AnonymousEventReporter(
                eventService = component.settingsStoreProvider.get(),
                networkClient = component.networkClientProvider.get(),
                userRepository = component.dataSourceProvider.get(),
            ) as T
            // Retrofit.create builds a proxy that implements EventService from the annotations on
            // its methods. The proxy uses whatever base URL, client and converters the Retrofit
            // from preferencesProvider carries.
            2 -> component.preferencesProvider.get().create(EventService::class.java) as T
            3 -> run {
                val builder = OkHttpClient.Builder()
                    .also {
                        // Level.BODY logs headers plus the full request and response bodies of
                        // every call made through this client.
                        it.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                    }
                    .also {
                        // Connect and read each time out after 60 seconds, while the write timeout
                        // keeps OkHttp's default.
                        val timeOut = 60L
                        it.connectTimeout(timeOut, java.util.concurrent.TimeUnit.SECONDS)
                        it.readTimeout(timeOut, java.util.concurrent.TimeUnit.SECONDS)
                    }
                // OkHttp runs application interceptors in the order they were added, so this one
                // sees the request after the body logger. Anything it adds to the request
                // therefore does not appear in that log.
                builder.addInterceptor(ApiHeaderInterceptor(1))

                // The Gson converter maps JSON bodies to and from the types declared on service
                // interfaces created from this Retrofit.
                Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(ServiceUrls.of("https://events.example/app/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            } as T
            4 -> AppServices(component.contextHolder.context!!) as T
            // Every input except dispatchersIO comes from a component provider, so each get() here
            // may trigger construction further down the graph.
            5 -> UserRepository(
                authRepository = component.authRepositoryProvider.get(),
                generateImageService = component.generateImageServiceProvider.get(),
                generateImageServiceExternal = component.generateImageServiceExternalProvider.get(),
                runPodService = component.runPodServiceProvider.get(),
                localCache = component.localCacheProvider.get(),
                preferencesRepository = component.preferencesRepositoryProvider.get(),
                qualeTixRepository = component.qualeTixRepositoryProvider.get(),
                dispatchersIO = b_2.C(),
            ) as T
            6 -> AuthRepository(
                firebaseAuth = component.firebaseAuthProvider.get(),
                signInClient = component.signInClientProvider.get(),
                signInRequest = component.signInRequestProvider.get(),
                signUpRequest = component.signUpRequestProvider.get(),
            ) as T
            // Returns the default FirebaseAuth instance for the app, so every call yields the same
            // object.
            7 -> FirebaseAuth.getInstance() as T
            8 -> Identity.getSignInClient(component.contextHolder.context!!) as T
            9 -> run {
                // The !! throws NullPointerException when the value returned by se.h_2.k is null.
                val context: Context = se.h_2.k(component.contextHolder.context)!!
                // Requests a Google ID token for the server client id read from resources. Because
                // filtering by authorized accounts is off, all accounts on the device are offered,
                // not only ones that signed in before. Auto-select is also explicitly disabled.
                BeginSignInRequest.builder()
                    .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                            .setSupported(true)
                            .setServerClientId(context.getString(R.string.web_client_id))
                            .setFilterByAuthorizedAccounts(false)
                            .build(),
                    )
                    .setAutoSelectEnabled(false)
                    .build()
            } as T
            10 -> run {
                val context = component.contextHolder.context!!
                // Uses the same token options as branch 9 but omits the setAutoSelectEnabled call,
                // so auto-select keeps the builder's default.
                BeginSignInRequest.builder()
                    .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                            .setSupported(true)
                            .setServerClientId(context.getString(R.string.web_client_id))
                            .setFilterByAuthorizedAccounts(false)
                            .build(),
                    )
                    .build()
            } as T
            11 -> component.retrofitProvider.get().create(GenerateImageService::class.java) as T
            // The client comes from okHttpClientProvider, so whatever interceptors that client
            // carries apply to every service created from this Retrofit.
            12 -> Retrofit.Builder()
                .client(component.okHttpClientProvider.get())
                .baseUrl(ServiceUrls.of("https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build() as T
            13 -> run {
                val firebaseAuth = component.firebaseAuthProvider.get()
                val logger = HttpLoggingInterceptor()
                    .apply { level = HttpLoggingInterceptor.Level.BODY }

                OkHttpClient.Builder()
                    .apply {
                        val timeOut = 60L
                        connectTimeout(timeOut, TimeUnit.SECONDS)
                        readTimeout(timeOut, TimeUnit.SECONDS)
                        // Two loggers are chained, and this one runs first because OkHttp applies
                        // interceptors in the order they were added.
                        addInterceptor(RequestLoggingInterceptor())
                        addInterceptor(logger)
                        // Added last, so it runs after both loggers, and anything it changes on
                        // the request is not in their output.
                        addInterceptor(FirebaseAuthInterceptor(firebaseAuth))
                    }
                    .build()
            } as T
            14 -> component.retrofitExternalProvider.get().create(GenerateImageServiceExternal::class.java) as T
            15 -> run {
                val logger = HttpLoggingInterceptor()
                    .apply { level = HttpLoggingInterceptor.Level.BODY }

                // Uses the same timeouts and loggers as branch 13 but adds no
                // FirebaseAuthInterceptor. Requests through this Retrofit therefore get no auth
                // handling from this client.
                val okHttpClient = OkHttpClient.Builder()
                    .apply {
                        val timeOut = 60L
                        connectTimeout(timeOut, TimeUnit.SECONDS)
                        readTimeout(timeOut, TimeUnit.SECONDS)
                        addInterceptor(RequestLoggingInterceptor())
                        addInterceptor(logger)
                    }
                    .build()

                Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(ServiceUrls.of("https://api.astria.ai/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            } as T
            16 -> component.runPodRetrofitProvider.get().create(RunPodService::class.java) as T
            17 -> run {
                val builder = OkHttpClient.Builder()
                    .also {
                        it.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                    }
                    .also {
                        val timeOut = 60L
                        it.connectTimeout(timeOut, java.util.concurrent.TimeUnit.SECONDS)
                        it.readTimeout(timeOut, java.util.concurrent.TimeUnit.SECONDS)
                    }
                // The client has the same shape as branch 3; only the ApiHeaderInterceptor
                // argument and the base URL differ.
                builder.addInterceptor(ApiHeaderInterceptor(0))

                Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(ServiceUrls.of("https://api.runpod.ai/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            } as T
            // Hands out LocalCache itself rather than constructing anything, so every call returns
            // the same instance.
            18 -> LocalCache as T
            19 -> PreferencesRepository(component.dataStoreProvider.get()) as T
            20 -> run {
                val context = component.contextHolder.context!!
                // If the file cannot be parsed, the corruption handler replaces it with empty
                // preferences instead of failing reads. On first access, the migration copies keys
                // from the SharedPreferences file of the same name into the store. The store lives
                // at datastore/USER_DATASTORE.preferences_pb under the app's files directory, and
                // the SupervisorJob keeps one failed child coroutine from cancelling its IO scope.
                PreferenceDataStoreFactory.create(
                    corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
                    migrations = listOf(SharedPreferencesMigration(context, "USER_DATASTORE")),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = { context.preferencesDataStoreFile("USER_DATASTORE") },
                )
            } as T
            21 -> QualeTixRepository2(
                firebaseAuth = component.firebaseAuthProvider.get(),
                dispatchersIo = b_2.C(),
                generateImageServiceExternal = component.generateImageServiceExternalProvider.get(),
                preferencesRepository = component.preferencesRepositoryProvider.get(),
                remoteConfig = component.remoteConfigProvider.get(),
            ) as T
            // Each call creates a new wrapper, but all wrappers share the default
            // FirebaseRemoteConfig instance.
            22 -> RemoteConfigImpl(FirebaseRemoteConfig.getInstance()) as T
            23 -> FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(component.contextHolder.context!!)) as T
            24 -> run {
                val context = component.contextHolder.context!!
                // This one ConfigManager is shared by the shutdown hook registered below and by
                // the returned tracker.
                val configManager = ConfigManager(ConfigurationHolder(context))
                Runtime.getRuntime().addShutdownHook(
                    ShutdownHook(configManager, 1),
                )
                ConfigTracker(configManager)
            } as T
            // analyticsRepository comes from calling component.createAnalyticsRepository()
            // directly rather than from a Provider, so every get() here calls that method again.
            25 -> BillingManager(
                context = component.contextHolder.context!!,
                preferencesRepository = component.preferencesRepositoryProvider.get(),
                remoteConfig = component.remoteConfigProvider.get(),
                analyticsRepository = component.createAnalyticsRepository(),
            ) as T
            // Receives this factory itself, whose providerId is 26.
            26 -> PremiumEvent(this) as T
            27 -> CreationArgs() as T
            // Creates a Play Core AppUpdateManager bound to the application Context.
            28 -> AppUpdateManagerFactory.create(component.contextHolder.context!!) as T
            29 -> QualeTixGenerator(
                qualeTixRepository = component.qualeTixRepositoryProvider.get(),
                preferencesRepository = component.preferencesRepositoryProvider.get(),
                context = component.contextHolder.context!!,
            ) as T
            // Like BillingManager, this takes its analytics repository from a direct
            // createAnalyticsRepository() call, while the user repository comes from
            // dataSourceProvider.
            30 -> AvatarGenerationHelper2(
                creationArgs = component.creationArgsProvider.get(),
                userRepository = component.dataSourceProvider.get(),
                analyticsRepository = component.createAnalyticsRepository(),
                context = component.contextHolder.context!!,
            ) as T
            31 -> VideoPreloader(
                context = component.contextHolder.context!!,
                preferencesRepository = component.preferencesRepositoryProvider.get(),
            ) as T
            32 -> CoverImagePreloader(component.contextHolder.context!!) as T
            else -> throw AssertionError(providerId)
        }
    }
}
