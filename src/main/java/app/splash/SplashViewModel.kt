/*
 * Runs the splash-screen startup work. Creating the view model fetches remote config and copies
 * its monetize config into ConfigHolder. It then launches media prefetching, starts billing and
 * schedules four long-range local reminders. A SplashEvent launches a StartupLoader with this
 * instance and records the permission result in state and analytics. signIn then runs the loading
 * chain of processQualeTix, syncUserSubscription and refreshPromo in that order on the IO
 * dispatcher, and each of these returns early for users whose generation count is zero.
 */
package app.splash

import app.qualetix.QualeTixRepository
import app.analytics.Analytics
import android.content.Intent
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import com.quarefen.magicapp.data.remoteconfig.Cover
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import com.quarefen.magicapp.push.LocalPushReceiver
import app.ads.AnalyticsEvent
import app.device.CoverImagePreloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import dd.ConfigHolder
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import com.quarefen.magicapp.data.Resource
import app.profile.PreferencesRepository
import push.LocalPushManager
import app.repository.AuthRepository
import app.repository.UserRepository
import app.repository.VideoPreloader
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import screen.SplashEvent
import screen.SplashState
import app.analytics.AppsFlyerAnalytics
import app.util.logError

/**
 * Several dependencies are public vals, so code handed this instance, such as the StartupLoader
 * created in onEvent, can reach them directly.
 */
class SplashViewModel(
    private val qualeTixRepository: QualeTixRepository,
    val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    val remoteConfig: RemoteConfig,
    val storePreferences: PreferencesRepository,
    val savedStateHandle: SavedStateHandle,
    val billingRepository: BillingRepository,
    private val analytic: Analytics,
    private val localPushManager: LocalPushManager,
    val appsFlyerAnalytics: AppsFlyerAnalytics,
    private val coilImageManager: CoverImagePreloader,
    private val videoRepository: VideoPreloader,
) : BaseViewModel<SplashEvent, SplashState, Any>() {

    init {
        // The init work runs once per instance on the IO dispatcher, so the config fetch and
        // reminder scheduling begin as soon as the view model exists, before any event arrives.
        viewModelScope.launch(Dispatchers.IO) {
            loadConfigAndScheduleReminders()
        }
    }

    /** The billing repository under the name the routing step reads. */
    val billingManager: BillingRepository get() = billingRepository

    /** The analytics under the name the cohort step reads. */
    val analytics: Analytics get() = analytic

    /**
     * Stores the result of updateImageUrls as the first-session flag only on Success; empty or
     * failed results leave preferences untouched.
     */
    suspend fun processQualeTix() {
        if (storePreferences.isGenerationCountZero()) {
            return
        }
        // first() suspends until the preference flow emits its current value.
        val qualeTixShown = storePreferences.qualeTixShown.first()
        val firstTimeQualeTix = qualeTixRepository.updateImageUrls(qualeTixShown)

        when (firstTimeQualeTix) {
            Resource.EmptyResult, is Resource.Failure -> Unit
            is Resource.Success -> storePreferences.setFirstSession(firstTimeQualeTix.data!!)
        }
    }

    /**
     * The two sync calls run one after the other, and a failure or empty result from the first
     * does not stop the second.
     */
    suspend fun syncUserSubscription() {
        if (storePreferences.isGenerationCountZero()) {
            return
        }
        val checkAvatarPacks = userRepository.syncAvatarPacks()
        when (checkAvatarPacks) {
            EmptyResult, is ErrorResult -> Unit
            is Success -> storePreferences.setAvatarResult(checkAvatarPacks.data)
        }

        // A Success carrying null data is stored as false, so the avatar-models flag is never left
        // null by this path.
        val checkProfilesPacks = userRepository.syncAvatarModels()
        when (checkProfilesPacks) {
            EmptyResult, is ErrorResult -> Unit
            is Success -> storePreferences.setHasAvatarModels(checkProfilesPacks.data ?: false)
        }
    }

    suspend fun refreshPromo() {
        if (storePreferences.isGenerationCountZero()) {
            return
        }
        // Loads the user's text-to-image posts into the repository's cache; a user with no
        // generations has none.
        userRepository.fetchAllPosts()
    }

    /**
     * fetch() must finish before monetizeConfig() is read, or ConfigHolder would get whatever
     * config was available before the fetch.
     */
    private suspend fun loadConfigAndScheduleReminders() {
        remoteConfig.fetch()
        ConfigHolder.monetizeConfig = remoteConfig.monetizeConfig()
        // Prefetching runs in its own coroutine, so billing start and reminder scheduling do not
        // wait for downloads; it reads monetizeConfig() again itself.
        viewModelScope.launch(Dispatchers.IO) { prefetchImageUrls() }
        billingRepository.startBilling()

        // Each reminder uses the same number both as the "type" extra and as the schedule id
        // argument, so the four reminders stay distinct. Delays are in milliseconds: 3 days is 3 ×
        // 86_400_000 = 259_200_000.
        val context = localPushManager.context
        val intent = Intent(context, LocalPushReceiver::class.java)
        intent.putExtra("type", 91114)
        // 3 days
        localPushManager.schedule(System.currentTimeMillis() + 259_200_000L, intent, 91114, true)
        val intent2 = Intent(context, LocalPushReceiver::class.java)
        intent2.putExtra("type", 91115)
        // 7 days
        localPushManager.schedule(System.currentTimeMillis() + 604_800_000L, intent2, 91115, true)
        val intent4 = Intent(context, LocalPushReceiver::class.java)
        intent4.putExtra("type", 91116)
        // 14 days
        localPushManager.schedule(System.currentTimeMillis() + 1_209_600_000L, intent4, 91116, true)
        val intent6 = Intent(context, LocalPushReceiver::class.java)
        intent6.putExtra("type", 91117)
        // 30 days
        localPushManager.schedule(System.currentTimeMillis() + 2_592_000_000L, intent6, 91117, true)
    }

    /**
     * Restores the cached video paths from preferences, then walks the monetize config twice, once
     * for image covers and once for video covers, and hands the deduplicated URL lists to the two
     * preloaders.
     */
    suspend fun prefetchImageUrls() {
        // On Android 12 (API 31 and 32) nothing is prefetched in this case
        val version = Build.VERSION.SDK_INT
        if (version == 31 || version == 32) {
            if (storePreferences.isGenerationCountZero()) return
        }

        // If the flow completes without emitting, the cache is left as it is. Otherwise clear()
        // before putAll() replaces the cache wholesale, so entries absent from preferences are
        // dropped.
        val urls = storePreferences.videoUrls.firstOrNull()
        if (urls != null) {
            videoRepository.cachedVideoPaths.apply {
                clear()
                putAll(urls)
            }
        }

        // Read once and used by both passes, so onboarding screen covers are only collected for
        // users who have not passed onboarding.
        val onboardingPassed = storePreferences.onboardingPassed.first()

        val monetizeConfig = remoteConfig.monetizeConfig()

        // The list admits nulls; nulls and empty strings are removed after collection.
        val imageUrls = mutableListOf<String?>()
        // One try wraps the whole walk, so an exception at any paywall stops collection there, and
        // URLs gathered before it are still preloaded.
        try {
            with(monetizeConfig) {
                // Local helper that keeps only non-video covers; the enable checks at each call
                // site decide whether it runs at all.
                fun addImage(cover: Cover?) {
                    if (cover != null && !cover.isVideo()) imageUrls.add(cover.url)
                }

                with(checkboxPaywall) {
                    if (onboarding.enable) addImage(onboarding.cover)
                    if (inapp.enable) addImage(inapp.cover)
                }
                with(switcherTwoButtonsPaywall) {
                    if (inapp.enable) addImage(inapp.cover)
                    if (onboarding.enable) addImage(onboarding.cover)
                }
                with(defaultPaywall) {
                    if (inapp.enable) addImage(inapp.cover)
                    if (onboarding.enable) {
                        addImage(onboarding.cover)
                    }
                }
                // Avatar and cyveDex entries are nullable; a cover is added when either
                // enableForFree or enableForPaid is true.
                with(inappAvatar1ProductPaywall) {
                    val avatarCover = avatar?.cover
                    if (avatarCover != null && !avatarCover.isVideo()) {
                        if (avatar?.enableForFree == true) {
                            imageUrls.add(avatarCover.url)
                        } else if (avatar?.enableForPaid == true) {
                            imageUrls.add(avatarCover.url)
                        }
                    }

                    val cyveDexCover = cyveDex?.cover
                    if (cyveDexCover != null && !cyveDexCover.isVideo()) {
                        if (cyveDex?.enableForFree == true) {
                            imageUrls.add(cyveDexCover.url)
                        } else if (cyveDex?.enableForPaid == true) {
                            imageUrls.add(cyveDexCover.url)
                        }
                    }
                }

                if (introOfferPaywall.enable) addImage(introOfferPaywall.cover)

                // A screen counts only when the whole videoOnboarding section and that screen are
                // both enabled, and its cover passes isImage().
                if (videoOnboarding.enable && !onboardingPassed) {
                    videoOnboarding.screens.forEach {
                        val cover = it.cover
                        if (it.enable && cover != null && cover.isImage()) {
                            imageUrls.add(cover.url)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logError("MonetizeHolder getImageUrls: $e")
        }

        // Example: [null, "", "a.png", "a.png"] becomes ["a.png"].
        val imageUrlsUnique = imageUrls
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .distinct()

        // The video pass mirrors the image pass but selects covers where isVideo() is true, inside
        // its own try, so a failure in the image pass does not skip video collection.
        val videoUrls = mutableListOf<String?>()
        try {
            with(monetizeConfig) {
                fun addVideo(cover: Cover?) {
                    if (cover != null && cover.isVideo()) videoUrls.add(cover.url)
                }

                with(checkboxPaywall) {
                    if (onboarding.enable) addVideo(onboarding.cover)
                    if (inapp.enable) addVideo(inapp.cover)
                }
                with(switcherTwoButtonsPaywall) {
                    if (inapp.enable) addVideo(inapp.cover)
                    if (onboarding.enable) addVideo(onboarding.cover)
                }
                with(defaultPaywall) {
                    if (inapp.enable) addVideo(inapp.cover)
                    if (onboarding.enable) addVideo(onboarding.cover)
                }
                with(inappAvatar1ProductPaywall) {
                    val avatarCover = avatar?.cover
                    if (avatarCover != null && avatarCover.isVideo()) {
                        if (avatar?.enableForFree == true) {
                            videoUrls.add(avatarCover.url)
                        } else if (avatar?.enableForPaid == true) {
                            videoUrls.add(avatarCover.url)
                        }
                    }

                    val cyveDexCover = cyveDex?.cover
                    if (cyveDexCover != null && cyveDexCover.isVideo()) {
                        if (cyveDex?.enableForFree == true) {
                            videoUrls.add(cyveDexCover.url)
                        } else if (cyveDex?.enableForPaid == true) {
                            videoUrls.add(cyveDexCover.url)
                        }
                    }
                }

                if (introOfferPaywall.enable) addVideo(introOfferPaywall.cover)

                if (videoOnboarding.enable && !onboardingPassed) {
                    videoOnboarding.screens.forEach {
                        val cover = it.cover
                        if (it.enable && cover != null && cover.isVideo()) {
                            videoUrls.add(cover.url)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logError("MonetizeHolder getVideoUrls: $e")
        }

        // toList() copies the mutable list before filtering; the result has the same null, empty
        // and duplicate removal as the image list.
        val videoUrlsUnique = videoUrls
            .toList()
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .distinct()

        // Both preloaders are called even when their list is empty.
        coilImageManager.preload(imageUrlsUnique)
        videoRepository.preload(videoUrlsUnique)
    }

    override fun onEvent(event: SplashEvent) {
        when (event) {
            is SplashEvent -> {
                // The loader receives this coroutine's scope through run(this), so work it
                // launches there is tied to viewModelScope.
                viewModelScope.launch(Dispatchers.IO) { StartupLoader(this@SplashViewModel).run(this) }
                // The state update and analytics event run right away, without waiting for the
                // launched loader.
                setState { copy(isPermissionGranted = event.isGranted) }
                analytic.logEvent(AnalyticsEvent(event.isGranted, "splash"))
            }
        }
    }

    override fun createInitialState() =
        SplashState()

    /**
     * The three steps run sequentially in one coroutine, so each starts only after the previous
     * one returns.
     */
    private fun startLoading() {
        viewModelScope.launch(Dispatchers.IO) {
            processQualeTix()
            syncUserSubscription()
            refreshPromo()
        }
    }

    /** Existing users start the same loading that a sign-in starts. */
    fun prefetchMedia() = startLoading()

    /**
     * When getUserId() returns null, no service is updated; otherwise every entry in
     * analytic.services receives the same id.
     */
    fun setAnalyticsUserId() {
        userRepository.getUserId()?.let {
            analytic.services.forEach { (_, service) -> service.setUserId(it) }
        }
    }

    /**
     * The error is cleared and the authorized flag set to false before the auth call. startLoading
     * runs on both outcomes. Only an ErrorResult sets an error, with R.string.error and the result
     * message. Only a non-error result schedules follow-up pushes.
     */
    suspend fun signIn() {
        setState { copy(error = null) }
        storePreferences.setAuthorized(false)
        val result = authRepository.signIn()
        if (result is ErrorResult) {
            startLoading()
            setState { copy(error = ErrorData(null, R.string.error, result.message, null, emptyList())) }
        } else {
            startLoading()
            scheduleFollowUpPushes()
        }
    }

    /**
     * Schedules three short-range reminders, at 15 minutes, 30 minutes and 1 day, all with false
     * as the last argument, unlike the true used for the reminders scheduled at startup.
     */
    private fun scheduleFollowUpPushes() {
        val context = localPushManager.context
        val intent = Intent(context, LocalPushReceiver::class.java)
        intent.putExtra("type", 91111)
        // 15 minutes
        localPushManager.schedule(System.currentTimeMillis() + 900_000L, intent, 91111, false)
        val intent2 = Intent(context, LocalPushReceiver::class.java)
        intent2.putExtra("type", 91112)
        // 30 minutes
        localPushManager.schedule(System.currentTimeMillis() + 1_800_000L, intent2, 91112, false)
        val intent4 = Intent(context, LocalPushReceiver::class.java)
        intent4.putExtra("type", 91113)
        // 1 day
        localPushManager.schedule(System.currentTimeMillis() + 86_400_000L, intent4, 91113, false)
        // Runs after a successful sign-in, and the analytics user id is taken from getUserId() at
        // this point.
        setAnalyticsUserId()
    }
}
