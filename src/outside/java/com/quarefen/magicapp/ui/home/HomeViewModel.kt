/*
 * Runs the home screen: it turns UI events into HomeState updates and one-shot HomeEffect values,
 * and it reads and writes StorePreferences, remote config, billing and user data. Construction
 * first reads several stored values synchronously with runBlocking. It then starts coroutines that
 * load the user, connect billing and keep premium, purchase, count and ads flags mirrored into
 * state. A generate request passes through connectivity, empty-prompt and free-limit checks before
 * it either navigates straight to generation or routes through a limit dialog, an ad dialog or an
 * ad. The style list is rebuilt by merging remote-config styles with a JSON list saved by the
 * selection code, so the order a user picks survives reloads.
 */
package com.quarefen.magicapp.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import base.BaseViewModel
import billing.BillingRepository
import com.quarefen.magicapp.MagicApp
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import com.google.gson.Gson
import common.DebugLog
import common.RecentWorkItem
import common.defaultStyles
import contract.HomeEffect
import contract.HomeEvent
import contract.HomeState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.Logger
import model.RandomPrompt
import model.Style2
import preferences.StorePreferences
import user.UserRepository

/**
 * The event type is HomeEvent and the state type is HomeState; all mutation goes through setState
 * copies and all navigation through sendEffect.
 */
class HomeViewModel(
    private val userRepository: UserRepository,
    private val remoteConfig: IRemoteConfig,
    private val billingRepository: BillingRepository,
    private val storePreferences: StorePreferences,
    private val analytic: Analytics
) : BaseViewModel<HomeEvent, HomeState>() {

    /**
     * Remote config's random-prompt source is only read the first time RandomPromptClicked
     * arrives.
     */
    private val randomPrompt by lazy { RandomPrompt(remoteConfig.randomizePrompt()) }

    init {
        // runBlocking waits on the calling thread for the first stored value, so the shared prompt
        // is already in state before the first frame; toTextFieldValue puts the cursor after its
        // last character.
        val sharedPrompt = runBlocking { storePreferences.getSharedPrompt().first() }
        if (!sharedPrompt.isNullOrEmpty()) {
            setState { copy(query = toTextFieldValue(sharedPrompt)) }
        }
        val count = runBlocking { storePreferences.getCount().first() }
        // A null count counts as 0. This is the same count later shown as generationsCount and
        // compared with the free limit, so the rate dialog needs at least one counted generation.
        val isFirstLaunch = (count ?: 0) == 0

        // Comparing with true treats a missing flag as not shown. For example, count 3 with the
        // flag null opens the rate dialog.
        val rateDialogShown = runBlocking { storePreferences.isRateDialogShown().first() } == true

        if (!isFirstLaunch && !rateDialogShown)
            setState { copy(showRateDialog = true) }

        viewModelScope.launch {
            userRepository.loadUser()
        }

        viewModelScope.launch {
            billingRepository.refreshPurchases()
        }

        // With no remote images, two bundled drawables with an empty image URL are used. Otherwise
        // every remote item gets drawable 0 and keeps its image URL and title.
        val recentWorks = remoteConfig.recentWorks()
        val images = mutableListOf<RecentWorkItem>()
        if (recentWorks.images.isEmpty()) {
            images.add(
                RecentWorkItem(
                    image = "",
                    drawable = R.drawable.recent_work_1,
                    title = "Frog with pills"
                )
            )
            images.add(
                RecentWorkItem(
                    image = "",
                    drawable = R.drawable.recent_work_2,
                    title = "sad girl"
                )
            )
        } else {
            recentWorks.images.forEach {
                images.add(
                    RecentWorkItem(
                        image = it.image,
                        drawable = 0,
                        title = it.title
                    )
                )
            }
        }
        // toList stores a read-only snapshot, so later changes to images cannot reach state.
        setState { copy(recentWorks = images.toList()) }

        viewModelScope.launch {
            analytic.log("home_opened", null)
        }

        viewModelScope.launch {
            storePreferences.incrementLaunchCount()
        }

        // The styles also reload on every ScreenResumed, which picks up the order saved by
        // selectStyle.
        loadStyles()

        viewModelScope.launch {
            billingRepository.connect()
        }

        viewModelScope.launch {
            // Each of these collectors lives as long as viewModelScope, and every emission
            // overwrites its one state field.
            userRepository.observePremium().collect { setState { copy(isPremium = it) } }
        }

        viewModelScope.launch {
            // A null stored count is shown as 0, matching the fallback used by checkLimit.
            storePreferences.getCount().collect { setState { copy(generationsCount = it ?: 0) } }
        }

        viewModelScope.launch {
            billingRepository.observePurchased().collect { setState { copy(isPurchased = it) } }
        }

        viewModelScope.launch {
            storePreferences.isAdsShown().collect { setState { copy(adsShown = it == true) } }
        }
    }

    /**
     * Only query is set here; every other field keeps its HomeState default until init or a
     * collector changes it.
     */
    override fun createInitialState() = HomeState(
        query = TextFieldValue("")
    )

    // Puts the cursor at the end of the given text
    private fun toTextFieldValue(text: String) = TextFieldValue(text, TextRange(text.length, text.length))

    override fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.PromptFocused -> {
                setState { copy(isPromptFocused = true) }
            }

            is HomeEvent.MenuClicked -> {
                setState { copy(showMenuBadge = false) }
                setState { copy(isPromptFocused = false) }
                sendEffect { HomeEffect.OpenMenu }
            }

            is HomeEvent.AvatarClicked -> {
                setState { copy(showAvatarBadge = false) }
                setState { copy(isPromptFocused = false) }
                sendEffect { HomeEffect.OpenMenu }
            }

            is HomeEvent.GenerateClicked -> {
                // The state is captured once, so every check below reads the same snapshot even if
                // a collector updates state meanwhile.
                val currentState = state.value
                val connectivityManager =
                    MagicApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null activeNetworkInfo means no active network and is treated like a
                // disconnected one.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                val isNetworkAvailable =
                    activeNetworkInfo != null && activeNetworkInfo.isConnected

                if (isNetworkAvailable.not()) {
                    setState { copy(showNoInternetDialog = true) }
                    return
                }

                if (currentState.query.text.isEmpty()) {
                    setState { copy(showEmptyPromptDialog = true) }
                    return
                }

                // Generation starts right away while loading, or when hasPrompt is set and the
                // user is under the limit. Example: not premium, count 2, limit 5 gives checkLimit
                // false, so the count is incremented and images are generated. Only the hasPrompt,
                // not-loading path increments, and the increment runs in a coroutine that can
                // finish after generateImages.
                if (currentState.isLoading || (currentState.hasPrompt && !checkLimit())) {
                    if (currentState.hasPrompt && !currentState.isLoading) {
                        viewModelScope.launch {
                            storePreferences.incrementCount()
                        }
                    }
                    generateImages()
                    return
                }

                // Reached when not loading and either hasPrompt is false or the user is limited.
                // checkLimit blocks again here; when it is true, only the limit dialog opens.
                val adsShowState = checkLimit()
                if (adsShowState) {
                    setState { copy(showLimitDialog = true) }
                } else {
                    // A user who has generated before and has no reward available goes straight to
                    // an ad. Everyone else first sees the ad dialog.
                    if (!currentState.isFirstGeneration && !currentState.isRewardAvailable) {
                        showAds()
                    } else {
                        setState { copy(showAdDialog = true) }
                    }
                }
            }

            is HomeEvent.PremiumClicked -> {
                sendEffect { HomeEffect.OpenPremium }
            }

            is HomeEvent.RecentWorkClicked -> {
                setState { copy(query = toTextFieldValue(event.prompt)) }
                sendEffect { HomeEffect.ScrollToTop }
            }

            is HomeEvent.PromptChanged -> {
                val prompt = event.prompt
                // Any edit removes the stored shared prompt, so the next construction won't
                // restore it into the field.
                viewModelScope.launch { storePreferences.clearSharedPrompt() }
                // Typing at least one character clears the errorState that generateImages sets for
                // an empty prompt.
                if (prompt.text.length > 0) {
                    setState { copy(errorState = false) }
                }
                setState { copy(query = prompt) }
            }

            is HomeEvent.RandomPromptClicked -> {
                val randomPromt = randomPrompt.value

                setState { copy(query = toTextFieldValue(randomPromt)) }
            }

            is HomeEvent.ClearPromptClicked -> {
                setState { copy(query = toTextFieldValue("")) }
            }

            is HomeEvent.StyleSelected -> {
                selectStyle(event.style)
            }

            is HomeEvent.ScreenResumed -> {
                // The style row is scrolled back to the start because selectStyle may have moved a
                // style to the front.
                loadStyles()
                sendEffect { HomeEffect.ScrollStylesToStart }
            }

            is HomeEvent.SettingsClicked -> {
                sendEffect { HomeEffect.OpenSettings }
            }

            is HomeEvent.StylesShown -> {
            }

            is HomeEvent.LimitDialogBuyClicked -> {
                setState { copy(showLimitDialog = false) }
                sendEffect { HomeEffect.OpenPaywall }
            }

            is HomeEvent.AdRewarded -> {
                // A rewarded ad and a closed ad both end in generateImages, which still refuses an
                // empty prompt.
                viewModelScope.launch { analytic.log("ad_rewarded", event.reward) }
                setState { copy(showAdDialog = false) }
                generateImages()
            }

            is HomeEvent.AdClosed -> {
                setState { copy(isShowingAd = false) }
                generateImages()
            }

            is HomeEvent.OnboardingFinished -> {
                setState { copy(showOnboarding = false) }
                sendEffect { HomeEffect.RequestNotificationPermission }
            }

            is HomeEvent.WatchAdClicked -> {
                showAds()
            }

            is HomeEvent.ShareClicked -> {
                viewModelScope.launch { analytic.log("share_clicked", null) }
            }

            is HomeEvent.RestorePurchases -> {
                viewModelScope.launch { billingRepository.restorePurchases() }
            }

            is HomeEvent.DismissNoInternetDialog -> {
                setState { copy(showNoInternetDialog = false) }
            }

            is HomeEvent.DismissRateDialog -> {
                setState { copy(showRateDialog = false) }
                // The flag written here is the one init reads, so the rate dialog stays hidden on
                // later launches.
                viewModelScope.launch { storePreferences.setRateDialogShown(true) }
            }

            is HomeEvent.DismissLimitDialog -> {
                setState { copy(showLimitDialog = false) }
                viewModelScope.launch { analytic.log("limit_dialog_dismissed", null) }
            }

            is HomeEvent.TrackEvent -> {
                viewModelScope.launch { analytic.log(event.name, null) }
            }

            is HomeEvent.RateAppClicked -> {
                viewModelScope.launch { storePreferences.setAppRated(true) }
            }

            is HomeEvent.DismissEmptyPromptDialog -> {
                setState { copy(showEmptyPromptDialog = false) }
            }

            is HomeEvent.SignOutClicked -> {
                // signOut runs in the background. The login effect and isPremium false are applied
                // at once without waiting for it.
                viewModelScope.launch { userRepository.signOut() }
                sendEffect { HomeEffect.OpenLogin }
                setState { copy(isPremium = false) }
            }

            is HomeEvent.RefreshPurchases -> {
                viewModelScope.launch { billingRepository.refreshPurchases() }
            }
        }
    }

    /**
     * A purchased user skips ads and generates directly. Otherwise isShowingAd is raised, and the
     * AdClosed event later clears it and generates.
     */
    fun showAds() {
        val pi = billingRepository.isPurchased()

        if (pi) {
            generateImages()
        } else {

            setState { copy(showPremiumDialog = false, isShowingAd = true) }
            viewModelScope.launch {
                // These two preference writes are separate coroutines, so nothing orders them
                // relative to each other.
                storePreferences.setAdsShown(false)
            }

            viewModelScope.launch {
                storePreferences.clearAds()
            }

            Logger.debug("[Magic]", "[Magic] : HomeScreen  showAds")
        }
    }

    /**
     * Blocks the caller until the first stored count arrives, with null read as 0. Example: not
     * premium, count 3, freeImageLimit 3 gives true. A premium user always gets false.
     */
    fun checkLimit(): Boolean {
        val count = runBlocking {
            storePreferences.getCount().first() ?: 0
        }

        DebugLog.log("[Magic] : StorePreferences checkLimit count = $count")
        DebugLog.log("[Magic] : StorePreferences checkLimit freeImageLimit = ${remoteConfig.freeImageLimit()}")
        DebugLog.log("[Magic] : StorePreferences checkLimit freeImageLimit = ${userRepository.isPremium()}")

        val limited =
            !userRepository.isPremium() && count >= remoteConfig.freeImageLimit()

        return limited
    }

    /**
     * An empty query only sets errorState; no effect is sent.
     */
    fun generateImages() {
        if (state.value.query.text.isEmpty()) {
            setState { copy(errorState = true) }
            return
        }

        // Clears the generate-error and premium-dialog flags before a new request is built.
        setState { copy(showPremiumDialog = false, showGenerateError = false) }

        // Falls back to the first style when none is selected. If styles is still empty, which can
        // happen before loadStyles finishes its coroutine, the first built-in default is used.
        val d = state.value.styles.firstOrNull { it.selected } ?: state.value.styles.firstOrNull()
            ?: defaultStyles.firstOrNull() ?: return
        // The chosen style is rebuilt as a Style, turned into JSON with Gson and percent-encoded.
        // The post and the trimmed prompt are encoded the same way before all three go into the
        // GenerateRequest effect.
        val style = Uri.encode(
            Gson().toJson(
                Style(
                    d.active,
                    d.id,
                    d.image,
                    d.phrase,
                    d.title,
                    d.position
                )
            )
        )
        // A default Post is serialized.
        val post = Uri.encode(Gson().toJson(Post()))
        val promt = Uri.encode(state.value.query.text.trim().toString())
        DebugLog.log("HomeViewModel : generateImages ${state.value.query}, $d")
        sendEffect { HomeEffect.Navigate.GenerateRequest(promt, style, post) }

        // adsShown is reset after each generation request.
        viewModelScope.launch { storePreferences.setAdsShown(false) }
    }

    /**
     * Only remote styles with active equal to 1L and a non-null image and title are kept, in
     * ascending position order.
     */
    fun loadStyles() {
        val posted =
            remoteConfig.promtStyles().styles.filter { it.active == 1L && it.image != null && it.title != null }
                .sortedBy { it.position }

        // posted2 is filled inside the coroutine, so state only gets the new styles after the
        // stored JSON has been read.
        val posted2: MutableList<Style2> = mutableListOf()
        viewModelScope.launch {
            // This is the JSON that selectStyle writes. When it is absent or empty, the filtered
            // remote list is used as it stands.
            val encoded = storePreferences.getStylesJson().first()
            val manual = posted

            var target = mutableListOf<Style>()

            if (encoded.isNullOrEmpty()) {
                target.addAll(manual)
            } else {

                val local = Json.decodeFromString<List<Style>>(encoded)

                // When both lists have the same size and their last elements are equal by ==, the
                // stored list is kept whole and remote changes are not applied.
                if (manual.size == local.size && manual.lastOrNull() == local.lastOrNull()) {
                    target.addAll(local)
                } else {
                    when {
                        local.isEmpty() -> {
                            target.addAll(manual)
                        }

                        manual.isEmpty() -> {
                            target.addAll(local)
                        }

                        else -> {
                            // Combine both lists, preserving custom styles
                            target.addAll(local)
                            // Here manualStyle walks the stored list and localStyle walks the
                            // remote list. Matching ids copy the remote image, phrase, title and
                            // active onto the stored entry, and remote ids missing from target are
                            // appended. Example: stored [A, B], remote [B', C] gives [A, B with B'
                            // fields, C]. Stored entries absent from remote stay, and positions
                            // are not copied.
                            for (manualStyle in local) {

                                for (localStyle in manual) {
                                    if (manualStyle.id == localStyle.id) {

                                        val targetStyle = target.firstOrNull { it.id == manualStyle.id }
                                        targetStyle?.image = localStyle.image
                                        targetStyle?.phrase = localStyle.phrase
                                        targetStyle?.phrase = localStyle.phrase
                                        targetStyle?.title = localStyle.title
                                        targetStyle?.active = localStyle.active
                                    } else {
                                        if (target.none { it.id == localStyle.id }) {
                                            target.add(localStyle)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reindex all positions
            target.forEachIndexed { index, style ->
                style.position = index.toLong()
            }

            // After reindexing, positions run 0, 1, 2 and so on in merged order.
            val final = target.toList()

            if (final.isNotEmpty()) {
                // Each merged style becomes a Style2 with selected cleared. When the merge is
                // empty, the built-in defaults are used instead.
                final.forEach { posted2.add(Style2.from(it).apply { selected = false }) }
            } else {
                posted2.addAll(defaultStyles)
            }
            // Store current styles (all are unselected)
            setState { copy(styles = posted2) }
            Logger.debug("[Magic]", "[Magic] : HomeScreen loadStyles styles = $posted2")
            // A style that was selected before is selected again when its id is still present,
            // which also moves it to the front and saves the order.
            val stllo = state.value.selected
            if (stllo != null && posted2.any { it.id == stllo.id }) selectStyle(stllo)
        }
    }

    /**
     * Marks the given style as selected, moves it to the top and saves the new order
     */
    fun selectStyle(style: Style2) {
        // Copy of the current styles
        val styles: MutableList<Style2> = mutableListOf()
        // The new list holds the same Style2 objects as the current state, so the selected and
        // position changes below also alter the objects in the old list.
        styles.addAll(state.value.styles)

        // Setting an empty list first makes the next state differ from the current one even though
        // the style objects are mutated in place.
        setState { copy(styles = emptyList()) }

        styles.forEach {
            // Every entry whose id equals the chosen id is marked selected, and all the others are
            // cleared.
            it.selected = it.id == style.id
        }

        Logger.debug("[Magic]", "[Magic] : HomeScreen  selectedStyle setState $styles")
        setState {
            copy(
                styles = styles,
                selected = style
            )
        }

        val sortedStyles: MutableList<Style2> = mutableListOf()
        sortedStyles.addAll(styles)

        // contains and remove use Style2 equality. When the chosen object isn't found, the order
        // stays as it is. Example: [A, B, C] with C chosen becomes [C, A, B].
        if (sortedStyles.contains(style)) {
            sortedStyles.remove(style)
            sortedStyles.add(0, style) // Add to beginning of list
        }

        val list = mutableListOf<Style>()
        sortedStyles.forEachIndexed { i, it ->
            it.position = i.toLong()
            list.add(
                Style(
                    it.active,
                    it.id,
                    it.image,
                    it.phrase,
                    it.title,
                    it.position
                )
            )
        }

        Logger.debug("[Magic]", "[Magic] : HomeScreen saveSortedStyles $sortedStyles")

        // The list is encoded with kotlinx.serialization as a List<Style>, the same form
        // loadStyles decodes.
        val encoded = Json.encodeToString<List<Style>>(list)

        viewModelScope.launch {
            // The save runs in the background. A loadStyles that starts before it finishes reads
            // the previous order.
            storePreferences.saveStyles(encoded)
        }
    }

}
