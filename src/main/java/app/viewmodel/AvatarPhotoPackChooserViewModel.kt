/*
 * Drives the photo-pack chooser screen. It keeps State in step with the user's packs from
 * currentUserFlow and turns screen events into state changes and one-shot effects, which
 * collectEffects turns into navigation. Choosing a pack stores it on the avatar store's creation
 * and then either opens a paywall or starts generation. A finished in-app purchase starts
 * generation and passes its token along. Generation runs on Dispatchers.IO inside runCatching, so
 * only success emits ShowSuccess and a failure emits no effect. The isCyveDex flag, fixed at
 * construction, picks the analytics placement, the avatar count and which helper call generates.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ads.AnalyticsEvent
import app.analytics.Analytics
import app.avatar.AvatarGenerationHelper
import app.avatar.store.AvatarStore
import app.base.BaseViewModel
import app.logging.logMessage
import app.paywall3.AvatarPaywallPolicy
import app.profile.PreferencesRepository
import app.repository.AuthRepository
import app.repository.UserRepository
import billing.BillingRepository
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AvatarPhotoPackChooserViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val avatarRepository: AvatarStore,
    val avatarGenerationHelper: AvatarGenerationHelper,
    private val billingRepository: BillingRepository,
    private val remoteConfig: RemoteConfig,
    internal val storePreferences: PreferencesRepository,
    private val analytic: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ScreenEvent, State, Any>() {


    /**
     * Read once at construction; a missing "isCyveDex" argument means the plain avatar flow.
     */
    private val isCyveDex: Boolean = savedStateHandle["isCyveDex"] ?: false

    init {
        // Loading is set before the first user emission arrives, and the collector below clears it
        // on each emission.
        reduce { copy(isLoading = true, error = null) }
        // On the main thread: the screen builds this view model while composing, so its state is
        // new in that composition's snapshot, and a write from another thread before the snapshot
        // is applied is never reported to the screen.
        viewModelScope.launch {
            userRepository.currentUserFlow().collect { user ->
                reduce {
                    copy(
                        photoPackList = user.photoPacks,
                        isLoading = false
                    )
                }
            }
        }
        // This needs its own launch because the collect above suspends for as long as the flow
        // keeps emitting, so a call placed after it in the same coroutine would wait for the flow
        // to finish.
        viewModelScope.launch {
            authRepository.checkAndSyncWithServer()
        }
    }

    override fun onEvent(event: ScreenEvent) {
        when (event) {
            CreateAvatarClick -> {
                sendEffect { CreateNewPack(isCyveDex) }
            }
            is PhotoPackSelected -> {
                val photoPack = event.photoPack
                // The chosen pack goes onto the shared creation so that startGeneration reuses it
                // and skips the upload.
                avatarRepository.creation!!.photoPack = photoPack
                val analyticButtonProperty = if (isCyveDex) {
                    "avatar_pack"
                } else {
                    "avatar"
                }
                val monetizeConfig = remoteConfig.monetizeConfig()
                // The same placement string ("avatar_pack" or "avatar") is passed to the paywall
                // effect as inappPlacement.
                val avatarPaywall = AvatarPaywallPolicy.resolveAvatarPaywall(
                    monetizeConfig = monetizeConfig,
                    isPaid = billingRepository.hasAnyPurchase(),
                    placement = analyticButtonProperty
                )
                logMessage("AvatarPhotoPackChooserViewModel onImagesChosen type = $avatarPaywall, needToHideInAppPaywall = ${billingRepository.isSubscribed()}")
                val isUserSubscribed = billingRepository.isSubscribed()
                // A paywall is shown only to a user who is not subscribed and only when the policy
                // returns a type other than -1. A subscribed user goes straight to generation even
                // if the policy returned, say, 1.
                if (!isUserSubscribed && avatarPaywall != -1) {
                    sendEffect {
                        AvatarPaywall(
                            type = avatarPaywall,
                            inappPlacement = analyticButtonProperty
                        )
                    }
                } else {
                    // Outside the CyveDex flow a direct selection always requests 16 avatars.
                    val avatarCount = if (isCyveDex) {
                        remoteConfig.cyveDexConfig().countAvatars
                    } else {
                        16
                    }
                    // The token is null because this path has no purchase to consume.
                    viewModelScope.launch(Dispatchers.IO) {
                        startGeneration(
                            avatarCount = avatarCount,
                            purchaseToken = null
                        ).onSuccess { generation ->
                            sendEffect {
                                ShowSuccess(
                                    avatarCount,
                                    generation.startTime,
                                    generation.duration
                                )
                            }
                        }
                    }
                }
            }
            is InAppPurchaseUpdated -> {
                val inappPurchaseData = event.inappPurchaseData
                // In the CyveDex flow the remote-config count overrides the count carried by the
                // purchase.
                val avatarCount = if (isCyveDex) {
                    remoteConfig.cyveDexConfig().countAvatars
                } else {
                    inappPurchaseData.avatarCount
                }
                val purchaseToken = inappPurchaseData.purchaseToken
                // The token is passed so that the purchase is removed only after generation was
                // requested. If the upload or generation throws, the purchase is kept.
                viewModelScope.launch(Dispatchers.IO) {
                    startGeneration(
                        avatarCount = avatarCount,
                        purchaseToken = purchaseToken
                    ).onSuccess { generation ->
                        sendEffect {
                            ShowSuccess(
                                avatarCount,
                                generation.startTime,
                                generation.duration
                            )
                        }
                    }
                }
            }
            is DismissPaywall -> reduce { copy(uploadInfo = null) }

            is CloseEvent -> {
                analytic.track(AnalyticsEvent("close"))
                reduce { copy(shouldShowRatePopup = false) }
            }

            is ButtonTap -> {
                // The analytics event name is the tap value's toString().
                analytic.track(AnalyticsEvent(event.value.toString()))
                reduce { copy(shouldShowFeedbackPopup = false) }
                viewModelScope.launch { authRepository.awaitProfileRefresh() }
            }
            is OpenRateAppFlow -> {
                analytic.track(AnalyticsEvent(event.rate.toString()))
                // The review effect is sent before the popup flag is cleared.
                sendEffect { ShowRateAppFlow.INSTANCE }
                reduce { copy(shouldShowRatePopup = false) }
            }

            is PurchaseRestored -> {
                viewModelScope.launch {
                    userRepository.awaitPurchaseRefresh()
                }
            }
            is ClosePopup -> reduce { copy(shouldShowFeedbackPopup = false) }

            // A low rating closes the rate popup and opens the feedback popup (AvatarStateReducer 10).
            is OpenFeedbackRateApp -> reduce { copy(shouldShowRatePopup = false, shouldShowFeedbackPopup = true) }

            SupportEmail -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // If the helper fails, no effect is sent and nothing is shown.
                    avatarGenerationHelper.getUnexpectedErrorText().onSuccess { text ->
                        sendEffect { SendFeedback(textBody = text) }
                    }
                }
            }
        }
    }

    /**
     * Uploads the creation's photos unless it already has a pack, asks the helper for the avatars
     * (per style for an avatar pack) and consumes the purchase once generation was requested. The
     * upload progress goes to the state.
     */
    private suspend fun startGeneration(avatarCount: Int, purchaseToken: String?): Result<GenerationStart> = runCatching {
        // The creation is read when generation runs on the IO thread, so a pack stored by
        // PhotoPackSelected is already present here.
        val creation = avatarRepository.creation!!
        // Each upload step replaces uploadInfo with (index, total), which the screen can show as
        // progress.
        val pack = creation.photoPack ?: avatarGenerationHelper.uploadNewPack(creation) { index, total ->
            reduce { copy(uploadInfo = UploadInfo(index, total)) }
        }
        if (isCyveDex) {
            avatarGenerationHelper.generateAvatarPacks(avatarCount, pack)
        } else {
            avatarGenerationHelper.generateAvatars(avatarCount, pack)
        }
        // This is reached only when the generate call returned without throwing.
        purchaseToken?.let { billingRepository.removePurchaseByToken(it) }
        // The start time is the current wall-clock time, and the duration is the helper's retry
        // delay for this pack. Both end up in the status route.
        GenerationStart(System.currentTimeMillis(), avatarGenerationHelper.getRetryDelayMillis(pack))
    }

    /**
     * isLoading starts as true, which matches the init block until the user flow emits.
     */
    override fun createInitialState() = State(
        photoPackList = emptyList(),
        uploadInfo = null,
        error = null,
        isLoading = true,
        shouldShowRatePopup = false,
        shouldShowFeedbackPopup = false
    )
}
