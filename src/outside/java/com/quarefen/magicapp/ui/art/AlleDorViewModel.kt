/*
 * Drives the AI art screen by turning AiArtEvent inputs into AiArtState updates through setState
 * and one-off AiArtEffect emissions. On construction it does several things: it restores the saved
 * prompt, decides the ad and premium flags, builds the recent works list from remote config, loads
 * styles and computes how many free prompts remain. Styles come from remote config through
 * loadStyles, which merges them with a locally saved order. selectStyle saves that order again
 * with the chosen style first. A generate request must pass connectivity, empty-prompt and
 * free-limit checks before generateImages encodes the prompt, the style and a default post and
 * emits a navigation effect.
 */
package com.quarefen.magicapp.ui.art

import analytics.Analytic
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import com.quarefen.magicapp.MagicApp
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import com.google.gson.Gson
import common.AppLogger
import common.DefaultStyles
import common.RecentWorkInfo
import contract.AiArtEffect
import contract.AiArtEvent
import contract.AiArtState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import model.PromptRandomizer
import model.StyleItem
import preferences.StorePreferences
import user.UserRepository

class AlleDorViewModel(
    private val userRepository: UserRepository,
    private val remoteConfig: IRemoteConfig,
    private val billingRepository: BillingRepository,
    private val storePreferences: StorePreferences,
    private val analytic: Analytic

) : BaseViewModel<AiArtEvent, AiArtState, AiArtEffect>() {

    /**
     * Built on first use only, so the remote randomize-prompt config is read when a random prompt
     * is first requested, not when the view model is constructed.
     */
    private val randomPrompt = lazy {
        PromptRandomizer(remoteConfig.randomizePrompt())
    }

    init {

        // Each runBlocking read blocks the constructing thread until the preference or repository
        // yields its first value, so these values are applied before init goes on.
        val savedPrompt = runBlocking { storePreferences.getSavedPrompt().first() }
        if (!savedPrompt.isNullOrEmpty()) {
            // toTextFieldValue places the cursor at the end of the restored text.
            setState { copy(prompt = toTextFieldValue(savedPrompt)) }
        }
        // A launch count of 0 marks the first launch. Because of the == true comparison, a null
        // sale result counts as inactive.
        val isFirstLaunch = runBlocking { storePreferences.getLaunchCount().first() } == 0
        val isSaleActive = runBlocking { userRepository.isSaleActive() } == true

        // The ad flag is set only on a repeat launch with no active sale. For example, launch
        // count 3 with no sale sets showAd, while launch count 0 leaves it false.
        if (!isFirstLaunch && !isSaleActive) {
            setState { copy(showAd = true) }
        }
        setState { copy(isPremium = userRepository.isPremium()) }
        viewModelScope.launch(Dispatchers.IO) {
        }


        val recentWorks = remoteConfig.recentWorks()

        val recentWorkInfo = mutableListOf<RecentWorkInfo>()
        // With no remote images, two bundled drawables with empty URLs are used. Remote entries
        // instead carry drawable id 0 and their image URL.
        if (recentWorks.images.isEmpty()) {
            recentWorkInfo.add(RecentWorkInfo("", R.drawable.recent_work_1, "Frog with pills"))
            recentWorkInfo.add(RecentWorkInfo("", R.drawable.recent_work_2, "sad girl"))
        } else {
            recentWorks.images.forEach {
                recentWorkInfo.add(RecentWorkInfo(it.image, 0, it.title))
            }
        }
        // A read-only copy goes into state, so later edits to the builder list do not reach it.
        val recentWorkList = recentWorkInfo.toList()
        setState { copy(recentWorks = recentWorkList) }
        viewModelScope.launch {
        }

        viewModelScope.launch {
        }

        loadStyles()

        viewModelScope.launch {
            // Remaining prompts are the remote free limit minus the stored image count, and a
            // missing count is read as 0. For example, limit 5 and count 2 gives 3, and count 7
            // gives -2.
            val totalPrompts =
                remoteConfig.freeImageLimit() - (storePreferences.getImageCount().first() ?: 0)

            setState {
                copy(totalPrompts = totalPrompts)
            }
        }
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }

        viewModelScope.launch {
        }
    }

    /**
     * Builds a TextFieldValue whose selection is collapsed at the end of the text, so the cursor
     * sits after the last character.
     */
    private fun toTextFieldValue(text: String): TextFieldValue {
        return TextFieldValue(text, TextRange(text.length))
    }

    /**
     * Maps each UI event to state changes or effects, or to calls into generateImages, showAds,
     * loadStyles and selectStyle.
     */
    override fun onEvent(event: AiArtEvent) {
        when (event) {
            is AiArtEvent.ShowStyles -> setState { copy(showStylesBottomSheet = true) }
            is AiArtEvent.ClearStyle -> setState { copy(selectedStyle = null) }

            is AiArtEvent.AddFavorite -> {
                setState { copy(showStylesBottomSheet = false) }
                setState { copy(isFavorite = true) }
                emitEffect { AiArtEffect.ShowToastEffect }
            }

            is AiArtEvent.GenerateImageEvent -> {
                // The state is snapshotted once here, and setState calls later in this branch do
                // not change this snapshot.
                val state = stateFlow.value
                // Проверка на доступность интернета
                val connectivityManager =
                    MagicApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null activeNetworkInfo means no active network, and it is treated the same as
                // a disconnected one.
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo == null || !networkInfo.isConnected) {
                    setState { copy(showNoInternetDialog = true) }
                } else {
                    // Проверка на пустоту промпта
                    if (state.prompt.text.isEmpty()) {
                        setState { copy(showEmptyPromptDialog = true) }
                    } else {
                        // Если нет подписки или лимит исчерпан
                        if (!state.isPremium && (!state.isSaleActivated || isLimitReached())) {
                            // The limit check wins over ads. Ads run only when no ad is loading
                            // and the last load did not fail; otherwise the paywall opens.
                            if (isLimitReached()) {
                                setState { copy(showLimitReachedDialog = true) }
                            } else if (!state.isAdLoading && !state.isAdLoadFailed) {
                                showAds()
                            } else {
                                setState { copy(showPaywall = true) }
                            }
                        } else {
                            if (state.isSaleActivated && !state.isPremium) {
                                viewModelScope.launch {

                                }
                            }
                            // Premium users, and sale users under the limit, reach generation
                            // directly.
                            generateImages()
                        }
                    }
                }
            }

            is AiArtEvent.ShowStyleParam -> {
                setState { copy(showStyleParam = true) }
                emitEffect { AiArtEffect.ShowStyleParamEffect }
            }

            is AiArtEvent.UpdatePhrase -> {
                val prompt = event.prompt
                viewModelScope.launch {

                }
                // Non-empty text dismisses the empty-prompt dialog, and the prompt is stored in
                // either case.
                if (prompt.text.isNotEmpty()) {
                    setState { copy(showEmptyPromptDialog = false) }
                }
                setState { copy(prompt = prompt) }
            }

            is AiArtEvent.ShowRandomPromptState -> {
                // Reading value creates the randomizer on the first call only.
                val promptPhrase = randomPrompt.value.getPrompt()
                setState { copy(prompt = toTextFieldValue(promptPhrase)) }
            }

            is AiArtEvent.HideDialogs -> setState {
                // All four dialog flags are cleared together, the paywall included.
                copy(
                    showNoInternetDialog = false,
                    showEmptyPromptDialog = false,
                    showLimitReachedDialog = false,
                    showPaywall = false
                )
            }

            is AiArtEvent.RemoveFavorite -> selectStyle(event.style)

            is AiArtEvent.RefreshStyles -> {
                // Re-reads the remote styles and merges them again with the saved order, then
                // emits the refresh effect.
                loadStyles()
                emitEffect { AiArtEffect.RefreshStylesEffect }
            }

            is AiArtEvent.StartCustomProcessingEvent -> emitEffect { AiArtEffect.NavigateToCustomProcessingEffect }

            is AiArtEvent.OnShowPaywallEvent -> {
                setState { copy(showPaywall = true) }
                emitEffect { AiArtEffect.LoadInterstitialAdEffect }
            }

            is AiArtEvent.OnShowTwaPaywallEvent -> {
                viewModelScope.launch {

                }
                // Closing the paywall here goes straight to generateImages without repeating the
                // connectivity or limit checks done for GenerateImageEvent.
                setState { copy(showPaywall = false) }
                generateImages()
            }

            is AiArtEvent.OnSkipTwaPaywall -> {
                setState { copy(showPaywall = false) }
                generateImages()
            }

            is AiArtEvent.OnShowSelectStyleEffect -> {
                setState { copy(showStylesBottomSheet = true) }
                emitEffect { AiArtEffect.ShowSelectStyleEffect }
            }

            is AiArtEvent.OnShowAdEvent -> showAds()
            is AiArtEvent.OnEnableFastGenerationEvent -> {
                viewModelScope.launch {
                    setState { copy(isFastGeneration = true) }
                }
            }

            is AiArtEvent.OnHideMagicWandBottomSheetEvent -> setState { copy(showMagicWandBottomSheet = false) }

            is AiArtEvent.OnShowRecentWorksBottomSheetEvent -> {
                setState { copy(showRecentWorksBottomSheet = true) }
                viewModelScope.launch {

                }
            }

            is AiArtEvent.OnHideRecentWorksBottomSheetEvent -> {
                setState { copy(showRecentWorksBottomSheet = false) }
                viewModelScope.launch {

                }
            }

            is AiArtEvent.OnOpenRecentWorkInfoEvent -> {
                viewModelScope.launch {
                    setState { copy(recentWorkInfo = event.workInfo) }
                }
            }

            is AiArtEvent.OnCloseGenerationLimitReachedDialogEvent -> {
                viewModelScope.launch {
                    setState { copy(showLimitReachedDialog = false) }
                }
            }

            is AiArtEvent.OnShowDiscountBannerEvent -> setState { copy(showDiscountButton = true) }
        }
    }

    /**
     * Arguments follow AiArtState's constructor order by position. Swapping two Boolean fields
     * there would still compile but change their meaning here, so keep both in step.
     */
    override fun createInitialState(): AiArtState {
        val initialState = AiArtState(
            true, false, false, false, false, true, false, true, false, true, false, false, null,
            emptyList(), emptyList(), null, TextFieldValue(""), false, false, false, false, false, 0,
            false, false, false
        )
        return initialState
    }

    /**
     * Reads the stored image count synchronously, with null read as 0, and compares it with the
     * remote free limit. Premium users never reach the limit. For example, if not premium with
     * limit 5, a count of 5 returns true and a count of 4 returns false.
     */
    fun isLimitReached(): Boolean {
        val count = runBlocking {
            storePreferences.getImageCount().first() ?: 0
        }
        AppLogger.log("[Magic] : StorePreferences checkLimit count = $count")
        AppLogger.log("[Magic] : StorePreferences checkLimit freeImageLimit = ${remoteConfig.freeImageLimit()}")
        AppLogger.log("[Magic] : StorePreferences checkLimit freeImageLimit = ${userRepository.isPremium()}")
        return !userRepository.isPremium() && count >= remoteConfig.freeImageLimit()
    }

    fun generateImages() {
        val currentState = stateFlow.value
        if (currentState.prompt.text.isEmpty()) {
            setState(ShowLoadingState)
            return
        }
        setState(HideLoadingState)

        // The selected style, or the first one when nothing is selected
        val style = currentState.styles.firstOrNull { it.selected } ?: currentState.styles.firstOrNull() ?: return
        // A fresh Style is built from the StyleItem fields, so Gson serializes the Style shape
        // rather than the UI item. The JSON is then percent-encoded like the other route values.
        val styleJson = Uri.encode(
            Gson().toJson(Style(style.active, style.id, style.image, style.title, style.phrase, style.position))
        )
        // Post is sent with its default constructor values.
        val postJson = Uri.encode(Gson().toJson(Post()))
        val promptPhrase =
            Uri.encode(currentState.prompt.text.trim())
        AppLogger.log("HomeViewModel : generateImages ${currentState.prompt}, $style")

        // PromptRequest is passed as the builder of the Navigation.ToGeneration effect.
        emitEffect(PromptRequest(promptPhrase, styleJson, postJson))

        viewModelScope.launch {
            // The first-generation flag is cleared after the effect has been emitted.
            storePreferences.setFirstGeneration(false)
        }
    }

    /**
     * Filters and sorts the remote styles, merges them with the saved order, then publishes
     * StyleItems to state. The merge and the publish run inside a viewModelScope coroutine.
     */
    fun loadStyles() {
        val styles = remoteConfig.promtStyles().styles

        // Only styles with active equal to 1 and a non-null image and title are kept. A style with
        // active 0 or a null title is dropped.
        val filteringStyles = styles.filter { it.active == 1L && it.image != null && it.title != null }
        // Remote styles are sorted ascending by position before any merge.
        val positionStyles = filteringStyles.sortedWith(PositionComparator())
        val uiStyles: MutableList<StyleItem> = mutableListOf()
        viewModelScope.launch {
            val stylesLocal = storePreferences.getStyles().first()
            val mergedStyles = mutableListOf<Style>()
            if (stylesLocal.isNullOrEmpty()) {
                mergedStyles.addAll(positionStyles)
            } else {
                val localStyles = Json.decodeFromString<List<Style>>(stylesLocal)
                // When the saved list holds the same styles as remote, it is used unchanged, which
                // keeps the saved order.
                if (positionStyles.size == localStyles.size && positionStyles.toSet() == localStyles.toSet()) {
                    mergedStyles.addAll(localStyles)
                } else if (localStyles.isEmpty()) {
                    mergedStyles.addAll(positionStyles)
                } else if (positionStyles.isEmpty()) {
                    mergedStyles.addAll(localStyles)
                } else {
                    // Local order wins; remote values refresh known styles and new remote styles are appended
                    mergedStyles.addAll(localStyles)
                    // Each remote style whose id matches a saved one overwrites image, phrase,
                    // title and active on that entry, and a remote id not yet present is appended.
                    // Saved styles missing from remote stay in the list. For example, saved [B, A]
                    // and remote [A, C] give [B, A, C], with A refreshed.
                    localStyles.forEachIndexed { _, localStyle ->
                        positionStyles.forEachIndexed { _, remoteStyle ->
                            if (localStyle.id == remoteStyle.id) {
                                val mergedStyle = mergedStyles.firstOrNull { localStyle.id == it.id }
                                mergedStyle?.image = remoteStyle.image
                                mergedStyle?.phrase = remoteStyle.phrase
                                mergedStyle?.phrase = remoteStyle.phrase
                                mergedStyle?.title = remoteStyle.title
                                mergedStyle?.active = remoteStyle.active
                            } else if (mergedStyles.none { remoteStyle.id == it.id }) {
                                mergedStyles.add(remoteStyle)
                            }
                        }
                    }
                }
            }
            // Positions are rewritten to list indices 0, 1, 2 and so on, so the merged order
            // becomes the position order.
            mergedStyles.forEachIndexed { index, style ->
                style.position = index.toLong()
            }
            val sortedStyles = mergedStyles.toList()
            // If nothing remains after filtering and merging, DefaultStyles.list is shown instead.
            if (sortedStyles.isNotEmpty()) {
                // Every item starts unselected, and an earlier selection is restored below.
                uiStyles.addAll(sortedStyles.map { styleDto ->
                    StyleItem.fromStyle(styleDto).also { it.selected = false }
                })
            } else {
                uiStyles.addAll(DefaultStyles.list)
            }
            setState(SetStyles(uiStyles))

            xh.a_2.a.c("[Magic]", "[Magic] : HomeScreen loadStyles styles = $uiStyles")
            val selectedStyle = stateFlow.value.selectedStyle
            // A previous selection is applied again only if its id is still in the new list.
            // selectStyle then also saves the order with that style first.
            if (selectedStyle != null && uiStyles.any { it.id == selectedStyle.id }) {
                selectStyle(selectedStyle)
            }
        }
    }

    /**
     * Marks one style selected by id and publishes the list with that selection. It then moves the
     * item to the front, renumbers positions from 0 and saves the order as JSON for loadStyles to
     * restore.
     */
    fun selectStyle(style: StyleItem) {

        val copyStyle = mutableListOf<StyleItem>().apply {
            addAll(stateFlow.value.styles)
        }
        // copyStyle already holds the items, so clearing the state styles first does not lose them
        // before SelectStyle sets them back.
        setState(ClearStyles)

        // Selection flags are changed in place on the StyleItem objects that state also holds.
        copyStyle.forEach { it.selected = (it.id == style.id) }
        xh.a_2.a.c("[Magic]", "[Magic] : HomeScreen  selectedStyle setState $copyStyle")
        setState(
            SelectStyle(
                styles = copyStyle,
                selectStyleItem = style
            )
        )
        val stylesList = mutableListOf<StyleItem>().apply { addAll(copyStyle) }
        // contains and remove rely on StyleItem equality, and the moved order affects only what is
        // saved, not the state list. For example, [A, B, C] with C selected is saved as [C, A, B]
        // with positions 0, 1, 2.
        if (stylesList.contains(style)) {
            stylesList.remove(style)
            stylesList.add(0, style)
        }


        var resultPositionList = mutableListOf<Style>()
        stylesList.forEachIndexed { index, item ->
            item.position = index.toLong()
            resultPositionList.add(Style(item.active, item.id, item.image, item.title, item.phrase, item.position))
        }

        xh.a_2.a.c("[Magic]", "[Magic] : HomeScreen saveSortedStyles $stylesList")
        // Encoded with kotlinx.serialization, the same format loadStyles decodes.
        val sndxList = Json.encodeToString<List<Style>>(resultPositionList)
        viewModelScope.launch {
            storePreferences.saveStyles(sndxList)
        }
    }

    /**
     * Subscribers skip the ad and generate at once. Others get ShowAdState, and the
     * first-generation and ad-shown flags are stored in separate coroutines.
     */
    fun showAds() {
        if (billingRepository.isSubscribed()) {
            generateImages()
        } else {
            setState(ShowAdState)
            viewModelScope.launch {
                storePreferences.setFirstGeneration(false)
            }
            viewModelScope.launch {
                storePreferences.saveAdShown()
            }
            xh.a_2.a.c("[Magic]", "[Magic] : HomeScreen  showAds")
        }

    }
}
