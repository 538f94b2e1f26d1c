/*
 * Holds the paywall screen's state and turns UI events into purchases, link effects or a closing
 * run. onEvent casts each event to PaywallAction and dispatches it. A buy goes straight to the
 * billing repository, while a dialog close runs PaywallInitializer with this view model on the IO
 * dispatcher. The two legal links become OpenUrl effects. createUiState builds the starting
 * PaywallState with default product slots and a disabled free-trial switch. Extension helpers map
 * enabled config products to ProductUi by asking the billing repository for each price and period
 * field.
 */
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
import app.ui2.LiteralText
import billing.BillingRepository
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import dd.ConfigHolder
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

    /**
     * Starts as UNDEFINE and is exposed read-only through closeBtnState.
     */
    var paywallType = CloseButtonType.UNDEFINE

    /**
     * Read once from the saved navigation arguments; a missing key counts as false.
     */
    var isDashboardOnClose = savedStateHandle.get<Boolean>("isDashboardOnClose") ?: false

    /** The members under the names the closing steps and the purchase collector read. */
    val dashboardOnClose get() = isDashboardOnClose
    val analytics get() = analytic
    val closeBtnState get() = paywallType

    /**
     * Read from the config the splash fetched on first access, not at construction.
     */
    private val monetizeConfig by lazy { ConfigHolder.monetizeConfig!! }

    override fun onEvent(event: UiEvent) {
        // Throws ClassCastException for any event that is not a PaywallAction.
        event as PaywallAction
        // Both link branches form-encode the whole URL, so ':' becomes %3A and '/' becomes %2F
        // before OpenUrl receives it.
        when (event) {
            is BuyProduct -> billingRepository.launchPurchaseFlow(event.activity, event.sku)
            is DialogCloseEvent -> viewModelScope.launch(Dispatchers.IO) {
                PaywallInitializer(this@PaywallViewModel).run()
            }
            is TermsOfUse -> setEffect(
                OpenUrl(URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8"))
            )
            is PrivacyPolicy -> setEffect(
                OpenUrl(URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8"))
            )
        }
    }

    /**
     * Only the switcher carries text at start; the three product slots are default ProductUi
     * values next to an empty list and an empty string.
     */
    override fun createUiState(): UiState {
        val page1 = CoverUi(
            placeholder = R.drawable.paywall_cover_1,
        )
        return PaywallState(
            null,
            page1,
            ProductUi(),
            ProductUi(),
            ProductUi(),
            emptyList(),
            "",
            SwitcherUi(
                enable = false,
                textOn = LiteralText("Free trial enabled"),
                textOff = LiteralText("Enable free trial?"),
                textButtonOn = LiteralText("Try Free and Subscribe"),
                textButtonOff = LiteralText("Subscribe")
            )
        )
    }

    /**
     * Yields null for a disabled product, so a product list can drop it with mapNotNull. Each
     * field is a separate billing repository lookup keyed by productId.
     */
    internal fun MonetizeConfig.Product.toProductItem() = this.takeIf { it.enable }?.let { product ->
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
    internal fun ProductUi.formatPrice(): String = Regex("""\d[\d.,\s]+\d+""").replace(
        formattedPrice,
        String.format("%.2f", billingRepository.getPriceAmountMicros(productId) / 1_000_000f * 2)
    )
}
