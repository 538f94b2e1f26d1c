package app.paywall2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.base.BaseViewModel
import app.base.UiEvent
import app.base.UiState
import app.paywall2.model.CloseButtonType
import app.paywall2.model.CoverUi
import app.paywall2.model.ProductUi
import app.profile.PreferencesRepository
import app.repository.VideoPreloader
import app.screens.RouteFactory
import app.ui2.LiteralText
import billing.BillingRepository
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaywallViewModel(
    val billingRepository: BillingRepository,
    val analytic: Analytics,
    val preferences: PreferencesRepository,
    val videoRepository: VideoPreloader,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<UiEvent, UiState, Any>() {

    var paywallType = CloseButtonType.UNDEFINE

    /**
     * Falls back to false when the saved state has no such key.
     */
    var isDashboardOnClose = savedStateHandle.get<Boolean>("isDashboardOnClose") ?: false

    /**
     * Resolved from Koin on first access, not at construction.
     */
    private val monetizeConfig by lazy { getKoinInstance<MonetizeConfig>() }

    override fun onEvent(event: UiEvent) {
        // Throws ClassCastException for any event that is not a PaywallEvent.
        event as PaywallEvent
        when (event) {
            is BuyProduct -> billingRepository.launchPurchaseFlow(event.activity, event.sku)
            is DialogCloseEvent -> viewModelScope.launch(Dispatchers.IO) {
            }
            is TermsOfUse -> navigate(
                RouteFactory(URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8"))
            )
            is PrivacyPolicy -> navigate(
                RouteFactory(URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8"))
            )
        }
    }

    override fun createUiState(): UiState {
        val page1 = CoverUi(
            coverRes = R.drawable.paywall_cover_1,
        )
        // Products start empty and the trial switcher starts off; placeholders are shown until
        // real values are set.
        return PaywallState(
            null,
            page1,
            ProductUi(),
            ProductUi(),
            ProductUi(),
            emptyList(),
            "",
            SwitcherUi(
                freeTrialEnable = false,
                freeTrialTextState = LiteralText("Free trial enabled"),
                subsToTrialLabelState = LiteralText("Enable free trial?"),
                trialTurnedOnLabelState = LiteralText("Try Free and Subscribe"),
                subsTurnedOnLabelState = LiteralText("Subscribe")
            )
        )
    }

    /**
     * Returns null for a disabled product, so callers must skip nulls.
     */
    private fun MonetizeConfig.Product.toProductItem() = this.takeIf { it.enable }?.let { product ->
        ProductUi(
            productId = product.productId,
            oldPrice = billingRepository.getFormattedPrice2(product.productId),
            priceText = billingRepository.getLongestBillingPeriod(product.productId),
            formattedPrice = billingRepository.getLowestFormattedPrice(product.productId),
            freeTrialPeriod = billingRepository.getTrialPeriod(product.productId),
            shortPriceText = billingRepository.getCheapestBillingPeriod(product.productId),
            preselect = product.preSelected
        )
    }

    // Replaces the number inside the price text with twice the product's price amount
    private fun ProductUi.formatPrice(): String = Regex("""\d[\d.,\s]+\d+""").replace(
        oldPrice!!,
        String.format("%.2f", billingRepository.getPriceAmountMicros(productId) / 1_000_000f * 2)
    )
}
