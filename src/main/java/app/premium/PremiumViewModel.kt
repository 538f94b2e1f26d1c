package app.premium

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ads.AnalyticsEvent
import app.analytics.Analytics
import app.cover.CoverUi
import app.mvi.BaseViewModel
import app.mvi.UiEvent
import app.mvi.UiState
import app.paywall.EventCollector
import app.paywall.PaywallLambda
import app.paywall.closingCross
import app.paywall.dispatchSuspendEvent
import app.paywall.isTracked
import app.paywall.model.CloseButtonType
import app.paywall.model.ConfigHolder
import app.paywall.model.ProductUi
import app.paywall.trackingName
import app.profile.PreferencesRepository
import app.repository.VideoPreloader
import app.ui2.ResourceText
import billing.BillingRepository
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import java.net.URLEncoder
import kotlinx.coroutines.launch
import premium.PremiumActions
import premium.PremiumEvent

/**
 * The default paywall (`video_paywall`): title, subtitle, cover and one or two products of the
 * monetize config's default paywall, the onboarding item when the paywall leaves to the dashboard
 * and the in-app item otherwise.
 */
class PremiumViewModel(
    savedStateHandle: SavedStateHandle,
    remoteConfig: RemoteConfig,
    analytic: Analytics,
    preferences: PreferencesRepository,
    billingRepository: BillingRepository,
    videoPreloader: VideoPreloader,
) : BaseViewModel<UiEvent, UiState, Any>() {

    val billingRepository = billingRepository
    val analytics = analytic
    val preferences = preferences
    val videoPreloader = videoPreloader
    /** A config already held in ConfigHolder takes precedence over the remote config. */
    val monetizeConfig: MonetizeConfig = ConfigHolder.monetizeConfig ?: remoteConfig.monetizeConfig()
    /** Absent means false: closing goes back rather than to the dashboard. */
    var dashboardOnClose = savedStateHandle.get<Boolean>("isDashboardOnClose") ?: false
    /** Where the paywall was opened from; analytics reports the boarding pass only for onboarding. */
    var closeBtnState: CloseButtonType = CloseButtonType.UNDEFINE

    init {
        val paywall = if (dashboardOnClose) monetizeConfig.defaultPaywall.onboarding else monetizeConfig.defaultPaywall.inapp
        val coverUrl = paywall.cover.url
        val cover = CoverUi(
            videoPreloader.cachedVideoPaths[coverUrl] ?: coverUrl,
            paywall.cover.isVideo,
            paywall.cover.isGif,
            paywall.cover.isImage,
            R.drawable.ic_app_icon,
        )
        setState(PaywallLambda(paywall, cover, this, 5))
        viewModelScope.launch {
            val closeBtnUi = monetizeConfig.closingCross(dashboardOnClose)
            updateState { (this as PremiumState).copy(closeBtnUi = closeBtnUi) }
        }
        // Only a true premium state acts: the paywall leaves once a purchase is active.
        viewModelScope.launch { billingRepository.observePurchases().collect(EventCollector(this@PremiumViewModel, 4)) }
    }

    override fun createInitialState(): UiState = PremiumState(
        title = ResourceText(R.string.paywall_default_title),
        subtitle = ResourceText(R.string.paywall_subtitle),
        closeBtnUi = null,
        cover = CoverUi(placeholder = R.drawable.ic_app_icon),
        firstProduct = null,
        secondProduct = null,
    )

    override fun handleEvent(event: UiEvent) {
        when (val paywallEvent = event as PremiumPaywallEvent) {
            is BuyEvent -> paywallEvent.sku?.let { billingRepository.launchPurchaseFlow(paywallEvent.activity, it) }
            is CloseEvent -> viewModelScope.launch { close() }
            is TermsEvent -> setEffect(PremiumEvent(URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8")))
            is PrivacyEvent -> setEffect(PremiumEvent(URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8")))
        }
    }

    /** Prices and periods come from billing by product id; highlight is the config's preselection. */
    fun toProductUi(product: MonetizeConfig.Product): ProductUi {
        val productId = product.productId
        return ProductUi(
            productId = productId,
            formattedPrice = billingRepository.getFormattedPrice2(productId),
            longestBillingPeriod = billingRepository.getLongestBillingPeriod(productId),
            lowestFormattedPrice = billingRepository.getLowestFormattedPrice(productId),
            trialPeriod = billingRepository.getTrialPeriod(productId),
            cheapestBillingPeriod = billingRepository.getCheapestBillingPeriod(productId),
            highlight = product.preSelected,
        )
    }

    /** Leaving without a purchase: back, or to the dashboard with onboarding marked passed. */
    private suspend fun close() {
        if (!dashboardOnClose) {
            emit(PremiumActions.dismiss)
            return
        }
        preferences.dispatchSuspendEvent(true)
        if (closeBtnState.isTracked()) {
            analytics.track(AnalyticsEvent(closeBtnState.trackingName, 24))
        }
        emit(PremiumActions.confirm)
    }
}
