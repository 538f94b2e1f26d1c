/*
 * Drives a video paywall screen. On creation it starts three billing repository jobs in
 * viewModelScope, and it then turns each UI event into either a purchase call or a one-shot
 * navigation effect. The Close event reads a flag that is taken once from saved state, so it must
 * be passed in as a navigation argument before the screen opens. The terms and privacy events send
 * fixed addresses that are URL-encoded as UTF-8. The initial state shows blank placeholder prices
 * until other code fills them in.
 */
package com.quarefen.magicapp.ui.paywall.video

import analytics.Analytics
import analytics.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import com.quarefen.magicapp.data.remoteconfig.OnboardingRemoteConfig
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.PaywallStatus

class VideoPaywallViewModel(
    savedStateHandle: SavedStateHandle,
    analytic: Analytics,
    private val billingRepository: BillingRepository,
    remoteConfig: IRemoteConfig,
) : BaseViewModel<VideoPaywallEvent, VideoPaywallViewState, VideoPaywallEffect>() {

    private val analytics = analytic
    /**
     * If the "isDashboardOnClose" argument is absent, this is false, and Close then navigates back
     * instead of to the dashboard.
     */
    private var isDashboardOnClose: Boolean =
        savedStateHandle.get<Boolean>("isDashboardOnClose") ?: false
    private val onboardingRemoteConfig: OnboardingRemoteConfig = remoteConfig.onboarding()

    /**
     * The two observers run on the IO dispatcher, while the prefetch runs on viewModelScope's
     * default main dispatcher. All three jobs are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            billingRepository.observePurchases()
        }

        viewModelScope.launch(Dispatchers.IO) {
            billingRepository.observePaywallState()
        }

        viewModelScope.launch {
            billingRepository.prefetchPaywall()
        }
    }

    override fun onEvent(event: VideoPaywallEvent) {
        when (event) {
            is VideoPaywallEvent.Purchase -> {
                billingRepository.purchase(event.product, event.activity)
            }

            is VideoPaywallEvent.Close -> {
                // Only the dashboard path logs the ONBOARDING_PASS_FREE analytics event. Leaving
                // through NavigateBack logs nothing.
                if (isDashboardOnClose) {
                    analytics.log(AnalyticsEvent.ONBOARDING_PASS_FREE)
                    sendEffect(VideoPaywallEffect.NavigateToDashboard)
                } else {
                    sendEffect(VideoPaywallEffect.NavigateBack)
                }
            }

            is VideoPaywallEvent.Terms ->
                sendEffect(
                    VideoPaywallEffect.OpenTerms(
                        URLEncoder.encode(
                            "https://app.example/terms-of-use.html",
                            "utf-8",
                        ),
                    ),
                )

            is VideoPaywallEvent.Privacy ->
                sendEffect(
                    VideoPaywallEffect.OpenPrivacy(
                        URLEncoder.encode(
                            "https://app.example/privacy-policy.html",
                            "utf-8",
                        ),
                    ),
                )
        }
    }

    /**
     * The same placeholder instance fills both paywallYearTemplate and paywall. It starts with an
     * empty price, an empty monthly Text, no pre-sale price and no trial. The status starts Idle
     * and the dialog flag starts true.
     */
    override fun createInitialState(): VideoPaywallViewState {
        val defaultValues = VideoPaywallViewState.PaywallUi(
            priceText = "",
            monthlyPrice = PaywallStatus.Text(""),
            priceBeforeSale = null,
            trialPeriod = "",
        )
        return VideoPaywallViewState(
            paywallStatus = PaywallStatus.Idle,
            userEmail = null,
            isDialogShowing = true,
            paywallYearTemplate = defaultValues,
            paywall = defaultValues,
        )
    }
}
