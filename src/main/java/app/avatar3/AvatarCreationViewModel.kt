/*
 * Drives the avatar creation screen. It records the chosen gender and photos in the shared
 * creation object held by CreationArgs and checks that 10 to 20 photos are stored. It then either
 * starts generation at once or asks the screen to open a paywall. After a purchase,
 * InAppPurchaseUpdated restarts generation with the bought count and the purchase token, and the
 * purchase is removed once generation succeeds. State changes go through updateState and one-off
 * navigation through sendAction, while the rate and feedback popups are toggled by their own
 * events.
 */
package app.avatar3

import app.analytics.Analytics
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ads.AdEvents
import app.ads.AnalyticsEvent
import app.ads.AnalyticsEvents
import app.avatar.AvatarGenerationHelper
import app.avatar.store.CreationArgs
import app.paywall3.AvatarPaywallPolicy
import app.profile.PreferencesRepository
import app.repository.AuthRepository
import base.BaseViewModel
import billing.BillingRepository
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import com.quarefen.magicapp.data.Gender
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ComposableScreens
import util.Preconditions2

/**
 * Receives screen events through onEvent and publishes UploadState; the isCyveDex argument
 * switches both the paywall placement and the number of avatars requested.
 */
class AvatarCreationViewModel @Inject constructor(
    private val avatarRepository: CreationArgs,
    private val authRepository: AuthRepository,
    private val analytic: Analytics,
    val avatarGenerationHelper: AvatarGenerationHelper,
    private val billingRepository: BillingRepository,
    private val remoteConfig: RemoteConfig,
    private val storePreferences: PreferencesRepository,
    savedState: SavedStateHandle,
) : BaseViewModel<AvatarCreationEvent, UploadState, AvatarCreationActions>() {

    /**
     * Read once from the saved navigation arguments; a missing value means the ordinary avatar
     * flow.
     */
    private val isCyveDex: Boolean = savedState.get<Boolean>("isCyveDex") ?: false

    init {
        // Offered genders are the Gender constant names, each lowercased.
        val giftGenders = Gender.values().map { it.name.lowercase() }
        val uploads = getCreation().uploads
        // Photos still allowed: the lower bound reaches the minimum of 10 and the upper bound
        // stays within 20, so with 3 uploads already stored this is 7..17.
        val missedPhotos = 10 - uploads.size..20 - uploads.size
        updateState {
            copy(
                genders = giftGenders,
                imagesRange = missedPhotos
            )
        }
        viewModelScope.launch {
            // Once the stored flag is read it decides whether the rate popup is shown; when it is true,
            // the impression is tracked and the count raised before the state is updated on the
            // main thread.
            val impressions =
                storePreferences.getImpressionsCount.first().also {
                    if (it) {
                        analytic.track(AdEvents.SHOWN)
                        storePreferences.incrementImpressions()
                    }
                }
            withContext(Dispatchers.Main) {
                updateState { copy(shouldShowRatePopup = impressions) }
            }
        }
    }

    /**
     * Starts with no genders and a 0..0 range until init fills in both.
     */
    override fun initialState() = UploadState(emptyList(), false, IntRange(0, 0), null, null, false, false)

    /**
     * Throws NullPointerException when CreationArgs holds no creation, so every event handler
     * assumes the creation already exists.
     */
    fun getCreation() = avatarRepository.creation!!

    override fun onEvent(event: AvatarCreationEvent) {
        when (event) {
            is BackPressed -> {
                // A chosen gender is reset first; otherwise the screen is left
                if (getCreation().gender != null) {
                    getCreation().gender = null
                    updateState { copy(isGenderChosen = false) }
                } else {
                    sendAction { AvatarCreationActions.GoBack }
                }
            }

            is GenderChosen -> {
                val selectedGender = event.gender
                val creation = getCreation()
                // The gender stored here is what BackPressed later checks when it decides between
                // clearing the gender and leaving.
                creation.gender = selectedGender
                updateState { copy(isGenderChosen = true) }
                analytic.track(
                    AnalyticsEvent(
                        "avatar_gender_selected",
                        mapOf("gender" to selectedGender)
                    )
                )
            }

            is ImagesChosen -> {
                // Add the chosen images, keeping at most 20 uploads in total
                val chosenImages = event.images
                val creation = getCreation()
                if (chosenImages.isNotEmpty()) {
                    // Example: with 15 stored and 8 chosen, 23 exceeds 20, so only the first 5 are
                    // kept and the total lands at exactly 20.
                    val preparedImages =
                        if (chosenImages.size + creation.uploads.size <= 20) {
                            chosenImages
                        } else {
                            chosenImages.subList(0, 20 - creation.uploads.size)
                        }
                    creation.uploads.addAll(preparedImages)
                }
                // The flow moves on only once at least 10 photos are stored; with fewer, the
                // picker stays open with an updated range and a hint error.
                if (creation.uploads.size >= 10) {
                    // A missing style or gender is sent as an empty string in the event.
                    val style = getCreation().style ?: ""
                    val gender = getCreation().gender ?: ""
                    analytic.track(
                        AnalyticsEvent(
                            "avatar_pictures_uploaded",
                            mapOf("style" to style, "gender" to gender)
                        )
                    )
                    // A zero range tells the picker that no further photos are needed.
                    updateState { copy(imagesRange = IntRange(0, 0)) }

                    // Generate right away when no in-app paywall is to be shown
                    val placementSource = if (isCyveDex) "avatar_pack" else "avatar"
                    // A result of -1 is treated below as no paywall; any other value is passed to
                    // the screen as the paywall type.
                    val type = AvatarPaywallPolicy.resolveAvatarPaywall(
                        remoteConfig.monetizeConfig(),
                        billingRepository.hasAnyPurchase(),
                        placementSource
                    )
                    ComposableScreens.log(
                        "AvatarCreationViewModel onImagesChosen type = $type, needToHideInAppPaywall = ${billingRepository.isSubscribed()}"
                    )
                    // Subscribers skip the paywall whatever type was resolved.
                    if (billingRepository.isSubscribed() || type == -1) {
                        val count = if (isCyveDex) {
                            remoteConfig.cyveDexConfig().countAvatars
                        } else {
                            // Fixed count for the ordinary flow when no purchase supplies one; the
                            // pack flow takes its count from remote config.
                            16
                        }
                        // Runs on the IO dispatcher with no purchase token, so no purchase is
                        // removed afterwards.
                        viewModelScope.launch(Dispatchers.IO) {
                            generateAvatars(count, purchaseToken = null)
                        }
                    } else {
                        // Otherwise open the paywall
                        sendAction {
                            OpenPaywall(
                                type = type,
                                inappPlacement = placementSource
                            )
                        }
                    }
                } else {
                    // Example: after 4 uploads the range becomes 6..16, shown together with the
                    // prompt to upload ten photos.
                    updateState {
                        copy(
                            imagesRange = 10 - creation.uploads.size..20 - creation.uploads.size,
                            error = ErrorData(titleResId = R.string.upload_ten_photos)
                        )
                    }
                }
            }

            is InAppPurchaseUpdated -> {
                val purchaseData = event.inappPurchaseData
                // In the pack flow the remote config count takes precedence over the purchased
                // avatar count.
                val countAvatars = if (isCyveDex) {
                    remoteConfig.cyveDexConfig().countAvatars
                } else {
                    purchaseData.avatarCount
                }
                viewModelScope.launch(Dispatchers.IO) {
                    // The token is passed along so the purchase is removed only after generation
                    // succeeds.
                    generateAvatars(countAvatars, purchaseData.purchaseToken)
                }
            }

            is DismissPopup -> updateState { copy(error = null) }

            is UploadPhotosEvent -> {
                analytic.track(AnalyticsEvents.UPLOAD_PHOTOS)
            }

            is OpenFeedbackRateApp -> {
                // The rating value itself is sent as the event name.
                analytic.track(AnalyticsEvent(event.rate.toString()))
                updateState { copy(shouldShowRatePopup = false, shouldShowFeedbackPopup = true) }
                // The dialog is recorded as shown in the background, after the popup has already
                // switched to feedback.
                viewModelScope.launch { storePreferences.rateAppDialogShown() }
            }

            is OpenRateAppFlow -> {
                analytic.track(AnalyticsEvent(event.rate.toString()))
                sendAction { AvatarCreationActions.OpenRateApp }
                updateState { copy(shouldShowRatePopup = false) }
            }

            is ObserveStorePrefs -> {
                // Marks the rate dialog as shown in preferences, the same call the feedback path
                // makes.
                viewModelScope.launch { storePreferences.rateAppDialogShown() }
            }

            is SupportInfoRequested -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Built off the main thread. The text holds the user ID, the email only when
                    // it is non-empty, then the device, OS and app version, one item per line.
                    val currentUser = authRepository.firebaseAuth.currentUser
                    val userId = currentUser?.uid
                    Preconditions2.setUserId(userId ?: "")
                    val feedbackText = buildString {
                        append("ID: ")
                        append(userId)
                        append("\n")
                        val email = currentUser?.email
                        if (!email.isNullOrEmpty()) {
                            append("email: ")
                            append(email)
                            append("\n")
                        }
                        append(
                            "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                                    "OS Version: ${Build.VERSION.RELEASE}\n" +
                                    "App Version: 1.13.0 (88)"
                        )
                    }
                    // The action is sent from the IO coroutine, and the popup flag is then cleared
                    // on the main thread.
                    sendAction { SendFeedback(feedbackText) }
                    withContext(Dispatchers.Main) {
                        updateState { copy(shouldShowFeedbackPopup = false) }
                    }
                }
            }

            is ClearSelection -> updateState { copy(shouldShowFeedbackPopup = false) }

            is CloseScreen -> {
                analytic.track(AnalyticsEvent("close"))
                updateState { copy(shouldShowRatePopup = false) }
            }
        }
    }

    /**
     * Uploads photos if needed, requests generation and reports success. It is called only from IO
     * coroutines launched by onEvent.
     */
    private suspend fun generateAvatars(numberToGenerate: Int, purchaseToken: String?) {
        var numberToGenerate = numberToGenerate
        try {
            val creation = getCreation()
            // An existing pack on the creation is reused. Otherwise the photos are uploaded as a
            // new pack and each progress step, as index of total, is pushed into uploadInfo.
            val cyveDex = creation.cyveDex
                ?: avatarGenerationHelper.uploadNewPack(creation) { index, total ->
                    updateState { copy(uploadInfo = UploadInfo(index, total)) }
                }

            ComposableScreens.log("AvatarCreationViewModel generateAvatars isCyveDex = $isCyveDex")
            if (isCyveDex) {
                // The reported count is scaled by the number of styles, so 4 per style with 5
                // styles gives 20 in ShowSuccess, while the helper receives the config count.
                numberToGenerate *= remoteConfig.cyveDexConfig().styles.size
                val countAvatars = remoteConfig.cyveDexConfig().countAvatars
                avatarGenerationHelper.generateAvatarPacks(countAvatars, cyveDex)
            } else {
                avatarGenerationHelper.generateAvatars(numberToGenerate, cyveDex)
            }
            if (purchaseToken != null) {
                // Reached only after generation returned without throwing, so a failed run leaves
                // the purchase in place.
                billingRepository.removePurchaseByToken(purchaseToken)
            }
            withContext(Dispatchers.Main) {
                sendAction {
                    // Carries the count, the current time and the pack's retry delay.
                    ShowSuccess(
                        numberToGenerate,
                        System.currentTimeMillis(),
                        avatarGenerationHelper.getRetryDelayMillis(cyveDex)
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of showing an
            // error popup.
            throw e
        } catch (e: Exception) {
            // Any failure in upload or generation ends here as an error state, and the screen does
            // not advance to the generation status.
            updateState { copy(error = ErrorData(null, R.string.error, e.message, null, emptyList())) }
        }
    }
}
