package app.ads2

import alledor.model.PromptText
import alledor.state.AdFailedToLoad
import alledor.state.AdPaid
import alledor.state.AlleDorEffect
import alledor.state.AlleDorEvent
import alledor.state.AlleDorState
import alledor.state.BackClicked
import alledor.state.ConsentRequired
import alledor.state.DismissRequired
import alledor.state.Error
import alledor.state.GenerateClicked
import alledor.state.GenerationResult
import alledor.state.HistoryClicked
import alledor.state.InfoClicked
import alledor.state.InputFocusRequested
import alledor.state.PrimaryAlleDorEvent
import alledor.state.Paywall
import alledor.state.PremiumClicked
import alledor.state.RewardedAdRequired
import alledor.state.SelectRecentWorks
import alledor.state.SelectedStyle
import alledor.state.SettingsClicked
import alledor.state.ShareClicked
import alledor.state.StylesClicked
import alledor.state.TextInputChanged
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.profile.PreferencesRepository
import app.repository.UserRepository
import app.serialization.StyleUiModel
import app.viewmodel2.ScreenAction
import base.BaseViewModel
import billing.BillingRepository
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.gson.Gson
import com.quarefen.magicapp.MagicApp
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import dd.CloseButtonType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * View model of the AI art tab (`ai_art_screen`): the prompt, the style list, a random prompt from
 * Remote Config, the recent works, and the way to the results screen through the free image limit,
 * the paywall and the rewarded ad. Its steps run in the classes beside it (LoadHomeContent and the
 * tasks it starts).
 */
class EditorViewModel(
    @JvmField val userRepository: UserRepository,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val billingRepository: BillingRepository,
    @JvmField val storePreferences: PreferencesRepository,
    @JvmField val analytics: Analytics,
) : BaseViewModel<AlleDorEvent, AlleDorState, AlleDorEffect>() {

    /** The same store, under the name the style and prompt tasks read it by. */
    val preferencesRepository: PreferencesRepository get() = storePreferences

    /** Billing, under the name the state reducers read it by. */
    val billingManager: BillingRepository get() = billingRepository

    /** The screen's effects, collected by the screen's effect handler. */
    val adConfigFlow: Flow<AlleDorEffect> get() = effect

    /** Built on first use from the `randomize_prompt` config. */
    private val randomPrompt by lazy { PromptText(remoteConfig.randomizePrompt()) }

    init {
        viewModelScope.launch(Dispatchers.IO) { LoadHomeContent(this@EditorViewModel).invoke() }
        viewModelScope.launch(Dispatchers.IO) { PromptCollectTask(this@EditorViewModel).run() }
    }

    override fun createInitialState(): AlleDorState = AlleDorState(
        isAnonymous = true,
        hasAccount = false,
        showAllowNotificationPopup = false,
        reachedLimitImage = false,
        showRewardedPopup = false,
        isFirstCreatingImage = true,
        shouldShowAds = false,
        isFirstSession = true,
        isPremium = billingRepository.hasAnyPurchase(),
        isLoading = false,
        adLoading = false,
        showAllStyles = false,
        error = null,
        recentWorks = emptyList(),
        styles = emptyList(),
        lastStyle = null,
        searchInput = TextFieldValue(""),
        validPrompt = false,
        watchedPaywallAfterTryGenerate = false,
        isLoadingAiAvatar = false,
        isLaterClicked = false,
        hasAvatarModels = false,
    )

    override fun onEvent(event: AlleDorEvent) {
        when (event) {
            is TextInputChanged -> {
                setState { copy(searchInput = event.text, validPrompt = event.text.text.isNotBlank()) }
                viewModelScope.launch(Dispatchers.IO) { SavePromptTask(this@EditorViewModel, event.text.text).run() }
            }

            is SelectRecentWorks -> {
                setState { copy(searchInput = preparePrompt(event.text), validPrompt = event.text.isNotBlank()) }
                viewModelScope.launch(Dispatchers.IO) { SavePromptTask(this@EditorViewModel, event.text).run() }
            }

            is SelectedStyle -> {
                selectStyle(event.style)
                setState { copy(showAllStyles = false) }
                setEffect(DismissRequired)
            }

            // The styles button opens the sheet with all styles, its close button closes it; the
            // screen toggles the sheet.
            is StylesClicked -> {
                setState { copy(showAllStyles = true) }
                setEffect(ConsentRequired)
            }

            is InfoClicked -> {
                setState { copy(showAllStyles = false) }
                setEffect(ConsentRequired)
            }

            is BackClicked -> setEffect(DismissRequired)

            is GenerateClicked -> generate()

            is PremiumClicked -> setEffect(Paywall(CloseButtonType.RESULTS))

            // The clear button empties the prompt and closes the style list.
            is InputFocusRequested -> setState { copy(searchInput = TextFieldValue(""), validPrompt = false, showAllStyles = false) }

            is PrimaryAlleDorEvent -> onRandomPrompt()

            is AdPaid -> setState { copy(adLoading = false) }

            is AdFailedToLoad -> {
                // Without an ad the user is taken to the paywall instead.
                setState { copy(adLoading = false, isLoading = false) }
                setEffect(Paywall(CloseButtonType.AD_POPUP))
            }

            // The history, settings and share buttons lead nowhere from this view model.
            is HistoryClicked, is SettingsClicked, is ShareClicked -> Unit

            // Back from another screen (the paywall) is handled as the screen shown again.
            is ScreenAction.BackFrom -> onScreenResumed()

            is ScreenAction.WatchRewardedAd -> {
                setState { copy(adLoading = true) }
                setEffect(RewardedAdRequired)
            }
        }
    }

    /**
     * The way from the create button to the results screen: an empty prompt or no network stops
     * here; a purchase goes straight on; otherwise the first image, and an exhausted free image
     * limit, show the paywall, and an ad-supported user watches a rewarded ad first.
     */
    private fun generate() {
        val state = currentState
        if (state.searchInput.text.isBlank()) {
            setState { copy(validPrompt = false) }
            return
        }
        if (!isOnline()) {
            setEffect(Error(ErrorData(titleResId = R.string.error, messageResId = R.string.no_internet_connection)))
            return
        }
        if (billingRepository.hasAnyPurchase()) {
            openResultScreen()
            return
        }
        viewModelScope.launch {
            val count = storePreferences.dataStore.data.first()[PreferencesRepository.generationCountKey] ?: 0
            val limitReached = count >= remoteConfig.freeImageLimit()
            when {
                limitReached -> {
                    setState { copy(reachedLimitImage = true, watchedPaywallAfterTryGenerate = true) }
                    setEffect(Paywall(CloseButtonType.LIMIT))
                }

                state.isFirstCreatingImage -> {
                    setState { copy(watchedPaywallAfterTryGenerate = true) }
                    setEffect(Paywall(CloseButtonType.RESULTS))
                }

                state.shouldShowAds || state.showRewardedPopup -> {
                    setState { copy(adLoading = true) }
                    setEffect(RewardedAdRequired)
                }

                else -> openResultScreen()
            }
        }
    }

    private fun isOnline(): Boolean {
        val manager = MagicApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        return network != null && network.isConnected
    }

    /** Marks [style] selected, moves it to the front, renumbers the positions and stores the order. */
    fun selectStyle(style: StyleUiModel) {
        val styles = currentState.styles.map { it.copy(selected = it.id == style.id) }.toMutableList()
        val chosen = styles.firstOrNull { it.id == style.id }
        if (chosen != null) {
            styles.remove(chosen)
            styles.add(0, chosen)
        }
        styles.forEachIndexed { index, item -> item.position = index.toFloat() }
        setState { copy(styles = styles, lastStyle = chosen ?: style) }
        val stored = styles.map {
            Style(
                it.active, it.id, it.image, it.title, it.phrase, it.phraseMale, it.position, it.negative,
                it.negativeMale, it.seed, it.seedMale, null, it.video, it.cover, it.coverType
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            storePreferences.setSortedStyles(Json.encodeToString(ListSerializer(Style.serializer()), stored))
        }
    }

    /**
     * Sends the results route's arguments: the prompt, the chosen style (or the first one) and an
     * empty post, each URI-encoded; the prompt is kept for the next start.
     */
    fun openResultScreen() {
        val state = currentState
        val prompt = state.searchInput.text.trim()
        val style = state.styles.firstOrNull { it.selected } ?: state.lastStyle ?: state.styles.firstOrNull()
        val styleJson = Uri.encode(
            Gson().toJson(
                style?.let {
                    Style(
                        it.active, it.id, it.image, it.title, it.phrase, it.phraseMale, it.position, it.negative,
                        it.negativeMale, it.seed, it.seedMale, null, it.video, it.cover, it.coverType
                    )
                }
            )
        )
        val postJson = Uri.encode(Gson().toJson(Post()))
        setState { copy(isLoading = false, watchedPaywallAfterTryGenerate = false) }
        setEffect(GenerationResult(Uri.encode(prompt), styleJson, postJson))
        viewModelScope.launch(Dispatchers.IO) { SavePromptTask(this@EditorViewModel, prompt).run() }
    }

    /**
     * The screen is shown again (back from the paywall): a purchase made there opens the results,
     * a first image tried without one lets the next attempt go on (StateCheckSuspend).
     */
    fun onScreenResumed() {
        viewModelScope.launch { StateCheckSuspend(this@EditorViewModel, null).invokeSuspend(Unit) }
    }

    /** The dice button: a random prompt from the remote config replaces the input. */
    fun onRandomPrompt() {
        val prompt = randomPrompt.random()
        setState { copy(searchInput = preparePrompt(prompt), validPrompt = prompt.isNotBlank()) }
        viewModelScope.launch(Dispatchers.IO) { SavePromptTask(this@EditorViewModel, prompt).run() }
    }

    /** The input value for a prompt restored or picked elsewhere: its text, cursor at the end. */
    fun preparePrompt(prompt: String): TextFieldValue = toTextFieldValue(prompt)

    /** The rewarded ad is loaded: the screen can show it. */
    fun onAdLoaded(ad: RewardedAd?) {
        setState { copy(adLoading = false) }
    }

    /** The rewarded ad did not load. */
    fun onAdFailed(error: Any?) {
        setState { copy(adLoading = false) }
    }

    /** The user watched the rewarded ad to the end: the image is made. */
    fun onRewardEarned() {
        setState { copy(adLoading = false, showRewardedPopup = false) }
        openResultScreen()
    }

    /** Closes the error dialog. */
    fun dismissError() {
        setState { copy(error = null) }
    }

    /** Back on the screen with no sheet open leaves the app's activity. */
    fun onBackPressed(context: Context) {
        var current: Context? = context
        while (current is android.content.ContextWrapper && current !is android.app.Activity) {
            current = current.baseContext
        }
        (current as? android.app.Activity)?.finish()
    }

    companion object {
        /** The text with the cursor after its last character. */
        @JvmStatic
        fun toTextFieldValue(text: String): TextFieldValue = TextFieldValue(text, TextRange(text.length))

        @JvmStatic
        fun inputValueOf(text: String): TextFieldValue = toTextFieldValue(text)
    }
}
