package app.paywall4

import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.profile.PreferencesRepository
import base.BaseViewModel
import billing.BillingManager
import billing.BillingRepository
import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * The avatar paywall with three products (`avatar_paywall`): the free or premium product list of the
 * monetize config, chosen by whether the user has a purchase. A bought product hands its purchase
 * back to the avatar generation.
 */
class PaywallViewModel(
    billingRepository: BillingRepository,
    analytic: Analytics,
    preferences: PreferencesRepository,
    private val remoteConfig: RemoteConfig,
) : BaseViewModel<PaywallEvent, PaywallState, PremiumEvent>() {

    val billingManager = billingRepository as BillingManager
    val analytics = analytic
    val preferences = preferences

    /** The sku of the purchase flow last launched; cleared when its purchase arrives. */
    var pendingSku = ""

    init {
        onPremiumChanged(billingManager.hasAnyPurchase())
        viewModelScope.launch(block = PurchaseRestoreCollector(this))
        viewModelScope.launch(block = PurchaseLoadCollector(this))
    }

    override fun createInitialState(): PaywallState = PaywallState(isPremium = false)

    override fun onEvent(event: PaywallEvent) {
        when (event) {
            is SelectedEvent -> selectProduct(event.product)
            is BuyEvent -> {
                val product = event.product
                // A product that already carries its purchase goes on to the generation
                if (product.purchase != null) {
                    setEffect(ContinueGenerationEvent(InAppPurchaseData(product.purchase.purchaseToken, product.sku, product.avatarCount, product.purchase.quantity)))
                } else {
                    pendingSku = product.sku
                    billingManager.launchPurchaseFlow(event.context, product.sku)
                }
            }
            ProductPaywallEvent -> setEffect(OpenPaywallEvent)
        }
    }

    fun selectProduct(product: ProductInfo) {
        updateState { copy(selectedProduct = product) }
    }

    /** Rebuilds the products for the premium state: premium users buy the premium skus. */
    fun onPremiumChanged(isPremium: Boolean) {
        val config = remoteConfig.monetizeConfig().inappAvatar3ProductsPaywall
        val own = if (isPremium) config.premiumProducts else config.freeProducts
        val other = if (isPremium) config.freeProducts else config.premiumProducts
        val purchases = billingManager.purchasesState.value
        val products = own.mapIndexed { index, product ->
            toProductInfo(product, other.getOrNull(index)?.productId ?: product.productId, AVATAR_COUNTS.getOrElse(index) { AVATAR_COUNTS.last() })
                .let { info -> info.copy(purchase = purchases.firstOrNull { it.products.first() == info.sku }) }
        }
        val selected = products.firstOrNull { it.sku == currentState.selectedProduct?.sku }
            ?: products.firstOrNull { it.isPopular } ?: products.getOrNull(1) ?: products.firstOrNull()
        updateState {
            copy(
                isPremium = isPremium,
                discount = products.maxOfOrNull { it.discount } ?: 0,
                products = products,
                selectedProduct = selected,
            )
        }
    }

    /** The discount is the share by which the cheaper of the two skus undercuts the dearer. */
    private fun toProductInfo(product: MonetizeConfig.Product, secondarySku: String, avatarCount: Int): ProductInfo {
        val sku = product.productId
        val price = billingManager.getPriceAmountMicros(sku).toFloat()
        val otherPrice = billingManager.getPriceAmountMicros(secondarySku).toFloat()
        val highest = max(price, otherPrice)
        val discount = if (highest > 0f) ((highest - min(price, otherPrice)) / highest * 100).toInt() else 0
        return ProductInfo(
            sku = sku,
            secondarySku = secondarySku,
            price = billingManager.getFormattedPrice2(sku),
            oldPrice = billingManager.getFormattedPrice2(secondarySku),
            avatarCount = avatarCount,
            styleCount = avatarCount / AVATARS_PER_STYLE,
            discount = discount,
            isPopular = product.preSelected,
            purchase = null,
        )
    }

    private companion object {
        /** Avatars of the three products, in config order. */
        val AVATAR_COUNTS = listOf(8, 16, 32)
        /** Each style makes eight avatars. */
        const val AVATARS_PER_STYLE = 8
    }
}
