/*
 * Drives the intro offer paywall. During construction it builds the screen state from the intro
 * offer section of the monetize config held by ConfigHolder. It then starts discount,
 * close-button, product-price and countdown jobs on the IO dispatcher in viewModelScope, so those
 * jobs are cancelled together with the view model. User events become either a billing purchase
 * flow or a screen effect, such as the OpenUrl effects that handleEffect turns into web view
 * navigation.
 */
package app.config.flow

import androidx.lifecycle.viewModelScope
import app.ads.AnalyticsEvent
import app.analytics.Analytics
import app.auth.ScreenDataProvider
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import app.monetize.ConfigHolder
import app.paywall.PaywallLambda
import app.profile.PreferencesRepository
import app.repository.VideoPreloader
import app.ui2.EmptyTextResource
import billing.BillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.net.URLEncoder

class IntroOfferViewModel(
    val billingRepository: BillingRepository,
    analytic: Analytics,
    val preferences: PreferencesRepository,
    val videoRepository: VideoPreloader
) : BaseViewModel() {

    /** The video cache under the name the state builder reads. */
    val videoPreloader get() = videoRepository

    init {

        // The monetize config must already be loaded when this view model is created, because a
        // null config throws here.
        val config = ConfigHolder.monetizeConfig!!.introOfferPaywall
        // An empty cover URL is treated as no cover
        val mediaUrl = config.cover.let { if (it.url.isNullOrEmpty()) null else config.cover.url }

        // Runs before the countdown start value is read below, which casts the current state to
        // IntroOfferUiState.
        setState(PaywallLambda(config, this, mediaUrl, 2))

        viewModelScope.launch(Dispatchers.IO) { DiscountCalculator(this@IntroOfferViewModel, config).run() }
        viewModelScope.launch(Dispatchers.IO) { CloseButtonDelay(this@IntroOfferViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { ProductPriceObserver(this@IntroOfferViewModel).run() }

        // Remaining time, shared with the countdown job
        val time = Ref.IntRef()
        // The start value comes from the state. The IntRef gives the countdown job one counter
        // that it can keep changing.
        time.element = (_uiState.value as IntroOfferUiState).time

        viewModelScope.launch(Dispatchers.IO) { CountdownLoop(this@IntroOfferViewModel, time).run() }

        // Logged once for each view model created.
        analytic.logEvent(AnalyticsEvent(25, "ob_upsale", "intro_offer"))
    }

    /**
     * Starts with an empty title and every other field at its default.
     */
    override fun createInitialState(): UiState = IntroOfferUiState(title = EmptyTextResource)

    override fun onEvent(event: UiEvent) {
        // Any UiEvent that is not a PremiumEvent throws ClassCastException here.
        when (val premiumEvent = event as PremiumEvent) {
            is Buy -> billingRepository.launchPurchaseFlow(premiumEvent.activity, premiumEvent.sku)
            is CloseClick -> setEffect(ScreenDataProvider(13))
            is OpenTerms -> {
                val urlEncoded = URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8")
                setEffect(OpenUrl(urlEncoded))
            }
            is OpenPrivacy -> {
                val urlEncoded = URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8")
                setEffect(OpenUrl(urlEncoded))
            }
        }
    }
}
