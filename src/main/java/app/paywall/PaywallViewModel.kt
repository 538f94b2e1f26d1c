/*
 * Drives the paywall screen. It picks the onboarding or in-app paywall from the monetization
 * config according to the saved dashboardOnClose flag, and it fills in the close button
 * asynchronously. It also collects the billing repository's purchase state through an
 * EventCollector of type 0, which emits effects once a purchase is reported. UI events open the
 * legal pages as OpenUrlEvent effects, start a skip action or launch the purchase flow.
 * toProductUi turns a configured product into the price and period fields the UI shows, all read
 * from the billing repository by product id.
 */
package app.paywall

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cover.CoverUi
import app.mvi.BaseViewModel
import app.mvi.UiEvent
import app.mvi.UiState
import app.paywall.model.CloseButtonType
import app.paywall.model.ConfigHolder
import app.paywall.model.ProductUi
import app.profile.PreferencesRepository
import app.repository.VideoPreloader
import app.analytics.Analytics
import app.ui2.ResourceText
import billing.BillingRepository
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.launch
import java.net.URLEncoder

class PaywallViewModel(
    savedStateHandle: SavedStateHandle,
    remoteConfig: RemoteConfig,
    analytic: Analytics,
    preferences: PreferencesRepository,
    billingRepository: BillingRepository,
    videoRepository: VideoPreloader,
) : BaseViewModel<UiEvent, UiState, Any>() {

    val billingRepository: BillingRepository = billingRepository
    val analytics = analytic
    val preferences = preferences
    val videoRepository = videoRepository
    /**
     * A config already held by ConfigHolder wins; remoteConfig is read only when that is null.
     */
    val monetizeConfig: MonetizeConfig =
        ConfigHolder.monetizeConfig ?: remoteConfig.monetizeConfig()
    /**
     * A flag missing from the saved state counts as false, which selects the in-app paywall and
     * the non-dashboard effects in EventCollector.
     */
    var dashboardOnClose = savedStateHandle.get<Boolean>("isDashboardOnClose") ?: false
    var closeBtnState: CloseButtonType = CloseButtonType.UNDEFINE
    /** The members under the names the state builder reads. */
    val videoPreloader get() = videoRepository
    val billing get() = billingRepository

    init {
        // The onboarding item when the paywall leaves to the dashboard, the in-app item otherwise.
        val paywall = if (dashboardOnClose) monetizeConfig.checkboxPaywall.onboarding else monetizeConfig.checkboxPaywall.inapp
        setState(PaywallLambda(paywall, this, paywall.cover.url, 1))
        // The close button starts as null in the initial state and is filled in by this coroutine
        // once closingCross returns.
        viewModelScope.launch {
            val closeBtnUi = monetizeConfig.closingCross(dashboardOnClose)
            updateState { (this as PaywallState).copy(closeBtnUi = closeBtnUi) }
        }
        viewModelScope.launch(block = BillingCollectLambda(this))
    }

    override fun onEvent(event: UiEvent) {
        // Any event that is not a PaywallEvent fails this cast with ClassCastException.
        when (val paywallEvent = event as PaywallEvent) {
            is SkipEvent -> viewModelScope.launch(block = SkipAction(this))

            is SubmitEvent -> {
                // The whole address is URL-encoded with UTF-8 before it is sent as the
                // OpenUrlEvent.
                val encode = URLEncoder.encode(
                    "https://legal.example/privacy-policy.html",
                    "utf-8"
                )
                emit { OpenUrlEvent(encode) }
            }

            is CancelEvent -> {
                val encode = URLEncoder.encode(
                    "https://legal.example/terms-of-use.html",
                    "utf-8"
                )
                emit { OpenUrlEvent(encode) }
            }

            is BuyEvent -> {
                billingRepository.launchPurchaseFlow(paywallEvent.activity, paywallEvent.sku)
            }
        }
    }

    /**
     * Shows the resource title and subtitle, a placeholder cover and empty products until later
     * state updates replace them.
     */
    override fun createInitialState(): UiState {
        return PaywallState(
            title = ResourceText(R.string.pro_features, arrayOf<Any>(arrayOf<Any>())),
            subTitle = ResourceText(R.string.paywall_subtitle, arrayOf<Any>(arrayOf<Any>())),
            closeBtnUi = null,
            cover = CoverUi(placeholder = R.drawable.ic_app_icon),
            trialSubscription = ProductUi(),
            noTrialSubscription = ProductUi(),
        )
    }

    /**
     * Each field except highlight is a separate billing repository lookup keyed by productId;
     * highlight comes from the config's preSelected flag.
     */
    fun toProductUi(product: MonetizeConfig.Product): ProductUi {
        val productId = product.productId
        return ProductUi(
            productId = productId,
            formattedPrice = billingRepository.getFormattedPrice2(productId),
            longestBillingPeriod = billingRepository.getLongestBillingPeriod(productId),
            lowestFormattedPrice = billingRepository.getLowestFormattedPrice(productId),
            trialPeriod = billingRepository.getTrialPeriod(productId),
            cheapestBillingPeriod = billingRepository.getCheapestBillingPeriod(productId),
            highlight = product.preSelected
        )
    }
}
