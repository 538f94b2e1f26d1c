/*
 * Runs one of six screen actions when invoked, chosen by caseIndex, using four untyped captured
 * values whose types depend on that index. Each branch casts captureB to captureE to the types it
 * expects, so the caller must supply them in the order that branch reads them. A mismatch only
 * fails when the click runs, not at construction. Branches send events through a captured
 * callback, update Compose state, call a view model, or start coroutine work.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.ads2.AwaitAndEmit
import app.ads2.EditorViewModel
import app.aging.AgingGenderChosen
import app.aging.AgingImagesChosen
import app.aging.QualeTixState
import app.aging.PhotoUploadEvent
import app.auth2.AuthState
import app.auth2.SendClicked
import app.avatar3.GenderChosen
import app.avatar3.ImagesChosen
import app.avatar3.UploadPhotosEvent
import app.avatar3.UploadState
import app.callbacks2.VideoOnboardingStep
import app.callbacks2.VideoOnboardingViewModel
import app.premium.BuyEvent
import app.premium.PremiumState
import app.premium.PremiumViewModel
import base.UiState
import j0.c0_2
import j0.e0_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import lk.launch
import lk.l0_2
import q0.b3_2
import q0.d
import androidx.compose.runtime.MutableState as u0_2

class ScreenActionCallback(
    val caseIndex: Int,
    val captureB: Any,
    val captureC: Any,
    val captureD: Any,
    val captureE: Any
) : (() -> Unit) {

    /**
     * This constructor fixes the slot order for the email branch: the callback goes into captureB,
     * the state into captureC, then the email and validity states. Passing any index other than 0
     * makes another branch cast these same values to different types.
     */
    constructor(
        uiState: UiState,
        onEvent: FunctionReferenceImpl,
        email: u0_2<String>,
        validEmail: u0_2<Boolean>,
        caseIndex: Int
    ) : this(
        caseIndex = caseIndex,
        captureB = onEvent,
        captureC = uiState,
        captureD = email,
        captureE = validEmail
    )

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val onEventSent = captureB as (Any) -> Unit
                val state = captureC as AuthState
                val email = captureD as u0_2<String>
                val validEmail = captureE as u0_2<Boolean>

                // If the typed value fails Patterns.EMAIL_ADDRESS, only validEmail is set to true
                // and nothing is sent. On a match, SendClicked carries state.emailInput rather
                // than the local email value.
                if (!Patterns.EMAIL_ADDRESS.matcher(email.value).matches()) {
                    validEmail.value = true
                } else {
                    onEventSent(SendClicked(state.emailInput))
                }
            }
            1 -> {
                val coroutineScope = captureB as CoroutineScope
                val pagerState = captureC as c0_2
                val viewModel = captureD as VideoOnboardingViewModel
                val context = captureE as Context
                // Builds a VideoOnboardingStep from the pager state, view model and context, then
                // passes it with the scope to l0_2.s. The pager state must also be an e0_2, or
                // that cast fails.
                l0_2.s(coroutineScope, null, null, VideoOnboardingStep(pagerState as e0_2, viewModel, context, null), 3)
            }
            2 -> {
                val uiState = captureB as PremiumState
                val context = captureC as Context
                val viewModel = captureD as PremiumViewModel
                val selectedSubIndex = captureE as ParcelableSnapshotMutableIntState
                // The context must be an Activity because BuyEvent carries it, and any other
                // Context throws here.
                val activityContext = context as Activity

                // Index 0 selects firstProduct and every other value selects secondProduct; for
                // example, intValue 2 picks the second. If the chosen product is null, a null
                // skuId is still sent.
                val skuId = if (selectedSubIndex.intValue == 0) uiState.firstProduct?.productId else uiState.secondProduct?.productId
                viewModel.handleEvent(BuyEvent(activityContext, skuId))
            }
            3 -> {
                val state = captureC as UploadState
                val onEvent = captureB as (Any) -> Unit
                val chosenGender = captureD as u0_2<String>
                val shouldUploadPhotos = captureE as u0_2<Boolean>

                // The first press records the gender. Later presses send UploadPhotosEvent, then
                // either set shouldUploadPhotos to true when imagesRange has elements, or send
                // ImagesChosen with rj.l0_2.a when it is empty.
                if (!state.genderChosen) {
                    onEvent(GenderChosen(chosenGender.value))
                } else {
                    onEvent(UploadPhotosEvent)
                    if (state.imagesRange.count != 0) {
                        shouldUploadPhotos.value = true
                    } else {
                        onEvent(ImagesChosen(rj.l0_2.a))
                    }
                }
            }
            4 -> {
                val state = captureC as QualeTixState
                val onEvent = captureB as (Any) -> Unit
                val chosenGender = captureD as u0_2<String>
                val shouldUploadPhotos = captureE as u0_2<Boolean>

                // Follows the same steps as case 3, using the aging screen's state and event
                // types.
                if (!state.isGenderChosen) {
                    onEvent(AgingGenderChosen(chosenGender.value))
                } else {
                    onEvent(PhotoUploadEvent)
                    if (state.imagesRange.count != 0) {
                        shouldUploadPhotos.value = true
                    } else {
                        onEvent(AgingImagesChosen(rj.l0_2.a))
                    }
                }
            }
            else -> {
                val sheetState = captureB as b3_2
                val coroutineScope = captureC as CoroutineScope
                val context = captureD as Context

                // When sheetState.d() is true, AwaitAndEmit runs in a new coroutine, and captureE
                // is only cast there. Otherwise an Activity context is finished, and a
                // non-Activity context makes the press do nothing.
                if (sheetState.d()) {
                    coroutineScope.launch { AwaitAndEmit(sheetState, captureE as EditorViewModel)() }
                } else if (context is Activity) {
                    context.finish()
                }
            }
        }
    }
}
