/*
 * Builds the avatar paywall: it prices three plan options from billing data, starts purchases, and
 * drives photo upload, model training and avatar generation requests. updatePlans rebuilds the
 * plan state from scratch on start and whenever BillingState reports a change, and keeps the
 * previously chosen plan while its product id still exists. Generation runs off the main thread.
 * It reads the draft from AvatarRepository and calls UserRepository for training, uploads and
 * generation, while upload progress reaches the UI as effects posted on the main dispatcher.
 * Non-success results from these repositories are thrown as exceptions rather than returned.
 */
package com.quarefen.magicapp.ui.avatar.generation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import avatar.AvatarDraft
import avatar.AvatarRepository
import base.BaseViewModel
import billing.BillingRepository
import com.quarefen.magicapp.MagicApp
import com.quarefen.magicapp.data.Resource
import com.quarefen.magicapp.data.ai_avatar.Pack
import com.quarefen.magicapp.data.firebasedb.GenderPrompt
import com.quarefen.magicapp.data.firebasedb.Style
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import user.UserRepository
import utils.ImageStorage
import utils.UriUtils
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

class AvatarPaywallViewModel(
    val billingRepository: BillingRepository,
    val avatarRepository: AvatarRepository,
    val userRepository: UserRepository,
) : BaseViewModel<AvatarPaywallEvent, PaywallState>() {
    
    /**
     * Set only just before a purchase is launched; nothing in this class clears it.
     */
    var selectedProductId: String = ""
    
    init {
        // Plans are built once, synchronously, from the current subscription flag, so the state
        // holds options before the billing flow emits anything.
        val isSubscribed = billingRepository.isSubscribed()
        updatePlans(isSubscribed)
        
        viewModelScope.launch(Dispatchers.Default) {
            // Each billing state emission rebuilds the whole plan list with the new subscription
            // flag.
            BillingState.collect { state ->
                updatePlans(isSubscribed = state.isSubscribed)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Each completed result runs generation for its pack and required count on the IO
            // dispatcher; an exception thrown there propagates out of collect and ends this
            // coroutine.
            avatarRepository.observeCompletedResults().collect {
                generatePackAvatars(it.requiredCount, it.pack)
            }
        }
    }

    override fun createInitialState(): PaywallState = PaywallState()

    override fun handleEvent(event: AvatarPaywallEvent) {
        when (event) {
            is AvatarPaywallEvent.Purchase -> {
                val plan = event.plan
                if (plan.badge != null) {
                    viewModelScope.launch(Dispatchers.IO) {
                        // The draft photos become a new pack without an id, so generatePackAvatars
                        // takes its training path.
                        val pack = uploadNewPack(avatarRepository.draft())
                        generatePackAvatars(plan.count, pack)
                    }
                } else {
                    // The product id is recorded before the billing flow is launched with the
                    // event's activity.
                    selectedProductId = plan.productId
                    billingRepository.purchase(event.activity, selectedProductId)
                }
            }
            is AvatarPaywallEvent.Close -> {
                setState { PaywallState.Closed }
            }
            is AvatarPaywallEvent.Restore -> {
                setState { PaywallState.Restoring(event) }
            }
            is AvatarPaywallEvent.Back -> {
                setEffect(PaywallEffect.NavigateBack)
            }
        }
    }

    fun updatePlans(isSubscribed: Boolean) {
        val plans = listOf(
            createPlanOption(
                isSubscribed = isSubscribed,
                regularProductId = "magic_inapp_3.99",
                subscriptionProductId = "magic_inapp_1.99",
                count = 8,
            ),
            createPlanOption(
                isSubscribed = isSubscribed,
                regularProductId = "magic_inapp_6.99",
                subscriptionProductId = "magic_inapp_3.99",
                count = 16,
                isBestForPaidPlan = true,
            ),
            createPlanOption(
                isSubscribed = isSubscribed,
                regularProductId = "magic_inapp_7.99",
                subscriptionProductId = "magic_inapp_4.99",
                count = 32,
            ),
        )

        // The previous choice is matched by product id, falling back to the 16-count plan at index
        // 1. Ids switch between regular and subscription ids when the flag flips, so a match can
        // land on a different plan: the 8-count plan's regular id equals the 16-count plan's
        // subscription id.
        val selectedPlan = plans.find {
            it.productId == uiState.value.selectedPlan?.productId
        } ?: plans[1]

        // The headline discount is the largest percentage among the three plans.
        val maxDiscount = plans.maxOf { it.discount }
        setState {
            PaywallState(
                isSubscribed = isSubscribed,
                maxDiscount = maxDiscount,
                plans = plans,
                selectedPlan = selectedPlan,
            )
        }
    }

    fun createPlanOption(
        isSubscribed: Boolean,
        regularProductId: String,
        subscriptionProductId: String,
        count: Int,
        quantity: Int = 1,
        isBestForPaidPlan: Boolean = false,
    ): PaywallState.PlanOption {
        // Subscribers buy the subscription product and are shown the regular product as the base;
        // everyone else gets the reverse.
        val purchaseProductId = if (isSubscribed)
            subscriptionProductId
        else
            regularProductId

        val basePriceId = if (isSubscribed)
            regularProductId
        else
            subscriptionProductId

        // The discount is always computed from these two amounts, whichever id is bought. For
        // example, amounts 10 and 4 give max 10, then (10 - 4) / 10 * 100 = 60, truncated to 60 by
        // toInt.
        val regularPrice = billingRepository.priceAmount(regularProductId).toFloat()
        val purchasePrice = billingRepository.priceAmount(subscriptionProductId).toFloat()

        return PaywallState.PlanOption(
            productId = purchaseProductId,
            basePaymentId = basePriceId,
            priceText = billingRepository.priceText(purchaseProductId),
            basePrice = billingRepository.priceText(regularProductId),
            count = count,
            quantity = quantity,
            discount = max(regularPrice, purchasePrice)
                .let {
                    ((it - min(regularPrice, purchasePrice)) / it) * 100
                }.toInt(),
            isBestForPaidPlan = isBestForPaidPlan,
            badge = null,
        )
    }

    suspend fun generatePackAvatars(requiredCount: Int, pack: Pack) {
        val draft = avatarRepository.draft()
        val style = draft.style

        // Integer division by 8: a required count of 16 gives 2, so a new pack makes 1 request
        // after training and an existing pack makes 2; a count of 8 on a new pack makes none.
        val avatarsCount = requiredCount / 8
        
        if (pack.isNew()) {
            val result = userRepository.trainModel(
                model = pack.gender,
                imagesUrls = pack.imagesUrls,
                genderPrompt = GenderPrompt(pack.gender, listOf(style)),
                imageNames = pack.imageNames,
            )
            if (result !is Resource.Success) {
                // Any non-success result is treated as a Failure and its error is thrown; the
                // Success data becomes the trained pack's id.
                throw (result as Resource.Failure).error
            }
            val trainedPack = pack.copy(id = result.data)

            // a freshly trained pack gets one generation request fewer
            repeat(avatarsCount - 1) {
                val generation = requestAvatarGeneration(trainedPack, style)
                if (generation is Resource.Failure) {
                    throw generation.error
                }
            }
        } else {
            repeat(avatarsCount) {
                val generation = requestAvatarGeneration(pack, style)
                if (generation is Resource.Failure) {
                    throw generation.error
                }
            }
        }
    }

    suspend fun requestAvatarGeneration(
        pack: Pack,
        style: Style,
    ): Resource<*> {
        // When the style has no phrase, the prompt ends in a trailing space.
        val prompt = "${pack.token} ${pack.title} ${style.phrase ?: ""}"
        return userRepository.generateAvatars(
            modelId = pack.id!!,
            prompt = prompt,
            gender = pack.gender,
            promptName = style.title ?: "Custom",
        )
    }

    suspend fun uploadNewPack(draft: AvatarDraft): Pack {
        val imageUrls = uploadUserPhotos(draft.photos.toList())
        return Pack(
            gender = draft.gender!!,
            imageNames = ImageStorage.getImageNames(imageUrls),
            imagesUrls = imageUrls,
        )
    }

    suspend fun uploadUserPhotos(photos: List<Uri>): List<String> {
        val totalSize = photos.size

        // Stage 0 is posted before any file is read, so the UI shows progress immediately.
        viewModelScope.launch(Dispatchers.Main) {
            setEffect(
                PaywallEffect.ProcessMessage(
                    AvatarState.Uploading(
                        stage = 0,
                        totalSize = totalSize
                    )
                )
            )
        }

        // Each photo is read fully into memory and paired with a random UUID as its upload name.
        val fileDataList = photos.map { uri ->
            Pair(
                UUID.randomUUID().toString(),
                UriUtils.readBytes(MagicApp.appContext(), uri),
            )
        }

        val result = userRepository.uploadPhotos(fileDataList) { stage ->
            viewModelScope.launch(Dispatchers.Main) {
                setEffect(
                    PaywallEffect.ProcessMessage(
                        AvatarState.Uploading(
                            stage = stage,
                            totalSize = totalSize,
                        )
                    )
                )
            }
        }
        if (result !is Resource.Success) {
            throw (result as Resource.Failure).error
        }
        // A successful result with null data yields an empty list.
        return result.data ?: emptyList()
    }
}
