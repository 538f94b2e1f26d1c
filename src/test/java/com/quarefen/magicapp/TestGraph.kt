package com.quarefen.magicapp

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.cache.LocalCache
import app.interceptors.ApiHeaderInterceptor
import app.interceptors.FirebaseAuthInterceptor
import app.profile.PreferencesRepository
import app.qualetix.QualeTixRepository2
import app.repository.AuthRepository
import app.repository.UserRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quarefen.magicapp.data.remoteconfig.RemoteConfigImpl
import com.quarefen.magicapp.network.GenerateImageService
import com.quarefen.magicapp.network.GenerateImageServiceExternal
import com.quarefen.magicapp.network.RunPodService
import com.quarefen.magicapp.network.ServiceUrls
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The singletons that the tests need, built as app/di/ProviderFactory builds them (its ids in brackets). */
object TestGraph {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun preferencesRepository(): PreferencesRepository = PreferencesRepository(
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
            migrations = listOf(SharedPreferencesMigration(context, "USER_DATASTORE")),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { context.preferencesDataStoreFile("USER_DATASTORE") },
        )
    )

    // [11]-[17]: the services, on the base URLs the app names, which the stand-in server answers
    private inline fun <reified T> service(baseUrl: String, vararg interceptors: Interceptor): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build())
        .baseUrl(ServiceUrls.of(baseUrl))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(T::class.java)

    // [5]
    fun userRepository(preferences: PreferencesRepository = preferencesRepository()): UserRepository {
        val firebaseAuth = FirebaseAuth.getInstance()
        val signInRequest = BeginSignInRequest.builder().build()
        val external = service<GenerateImageServiceExternal>("https://api.astria.ai/")
        return UserRepository(
            authRepository = AuthRepository(firebaseAuth, Identity.getSignInClient(context), signInRequest, signInRequest),
            generateImageService = service<GenerateImageService>("https://api.example/", FirebaseAuthInterceptor(firebaseAuth)),
            generateImageServiceExternal = external,
            runPodService = service<RunPodService>("https://api.runpod.ai/", ApiHeaderInterceptor(0)),
            localCache = LocalCache,
            preferencesRepository = preferences,
            qualeTixRepository = QualeTixRepository2(firebaseAuth, Dispatchers.IO, external, preferences, RemoteConfigImpl(FirebaseRemoteConfig.getInstance())),
            dispatchersIO = Dispatchers.IO,
        )
    }
}
