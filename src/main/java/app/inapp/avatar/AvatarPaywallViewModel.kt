/*
 * Runs a one-product in-app paywall for avatar generation. On creation it picks the paywall config
 * for the placement, puts title, cover and product into state, and runs ProductsLoader,
 * PurchasesObserver and PurchaseRequester in viewModelScope. User events become billing calls or
 * one-shot effects. A product that already carries a purchase skips the billing flow and goes to
 * onProductPurchased, which logs the sale and emits ContinueGeneration with the purchase token.
 */
package app.inapp.avatar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import app.profile.PreferencesRepository
import app.repository.VideoRepository
import app.ui2.EmptyText
import app.ui2.toText
import billing.BillingManager
import billing.BillingRepository
import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData
import app.ads.AnalyticsEvent
import app.analytics.Analytics
import app.media.CoverUi
import app.mvi.BaseViewModel
import dd.CloseButtonType
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * billingRepository is cast to BillingManager in several places, so it must be a BillingManager
 * instance or those calls throw ClassCastException.
 */
class AvatarPaywallViewModel(
    savedStateHandle: SavedStateHandle,
    private val remoteConfig: RemoteConfig,
    private val analytic: Analytics,
    val storePreferences: PreferencesRepository,
    val billingRepository: BillingRepository,
    videoRepository: VideoRepository
) : BaseViewModel<PaywallEvent, PaywallState, PaywallAction>() {

    // A missing placement counts as the plain avatar paywall
    private val isCyveDex: Boolean =
        (savedStateHandle.get<String>("inappPlacement") ?: "avatar") == "avatar_pack"

    /**
     * Holds the sku of the last purchase flow launched from a Buy event; it stays empty until
     * then.
     */
    var pendingSku = ""

    init {
        // Read before loadProduct because it decides between the premium and the free product.
        val hasAnyPurchase = (billingRepository as BillingManager).hasAnyPurchase()
        loadProduct(hasAnyPurchase)

        viewModelScope.launch(Dispatchers.Default) {
            ProductsLoader(this@AvatarPaywallViewModel).run()
        }
        viewModelScope.launch(Dispatchers.IO) {
            PurchasesObserver(this@AvatarPaywallViewModel).run()
        }
        // "avatar_pack" gives AVATAR_PACK and any other placement gives AVATAR_GENERATE; the value
        // is logged and also passed to PurchaseRequester.
        val closeButtonType = if (isCyveDex) {
            CloseButtonType.AVATAR_PACK
        } else {
            CloseButtonType.AVATAR_GENERATE
        }
        analytic.logEvent(AnalyticsEvent.PaywallShow(closeButtonType.value, "avatar_inapp_one"))

        viewModelScope.launch(Dispatchers.Default) {
            PurchaseRequester(this@AvatarPaywallViewModel, closeButtonType).run()
        }
    }

    /**
     * Empty title, placeholder cover and no product, until loadProduct's SetTitleCoverProductState
     * replaces them.
     */
    override fun createInitialState(): PaywallState =
        PaywallState(false, EmptyText, CoverUi(placeholder = 2131230851), null, null, null)

    override fun onEvent(event: PaywallEvent) {
        when (event) {
            is Buy -> {
                val rawGenerated = event.context
                val skuDetails = event.product
                // A product with a purchase attached is reported and continued at once, without
                // starting a new billing flow.
                if (skuDetails.purchase != null) {
                    onProductPurchased(skuDetails)
                } else {
                    pendingSku = skuDetails.sku
                    (billingRepository as BillingManager).launchPurchaseFlow(rawGenerated, skuDetails.sku)
                }
            }

            PaywallEvent.CloseClick -> {
                sendEffect { BuyCreditsAction }
            }

            PaywallEvent.LinkTermsOfUse -> {
                val encodedURL = URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8")
                sendEffect { OpenUrl(encodedURL) }
            }

            PaywallEvent.LinkPrivacyPolicy -> {
                val encodedURL = URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8")
                sendEffect { OpenUrl(encodedURL) }
            }
        }
    }

    fun onProductPurchased(skuDetails: ProductInfo) {
        skuDetails.purchase?.let {
            val billingManager = billingRepository as BillingManager
            // Price in micros is divided by 1,000,000, so 4990000 is logged as "4.99"; a null
            // orderId is sent as an empty transaction id.
            val priceAmountMicro = billingManager.getPriceAmountMicros(skuDetails.sku)
            val priceCurrencyCode = billingManager.getPriceCurrencyCode(skuDetails.sku)
            analytic.logEvent(
                AnalyticsEvent.InAppPurchase(
                    transactionId = it.orderId ?: "",
                    price = (priceAmountMicro / 1000000f).toString(),
                    currency = priceCurrencyCode,
                    paywallName = "inapp_1_price",
                    sku = skuDetails.sku,
                    quantity = it.quantity
                )
            )
        }

        // The !! throws on a missing purchase, and any exception caught here becomes an error
        // state through ErrorStateUpdater(e, 0).
        try {
            sendEffect { ContinueGeneration(InAppPurchaseData(skuDetails.purchase!!.purchaseToken, skuDetails.sku, skuDetails.avatarCount, skuDetails.purchase.quantity)) }
        } catch (e: Exception) {
            updateState(ErrorStateUpdater(e, 0))
        }
    }

    fun loadProduct(hasAnyPurchase: Boolean) {
        // The !! throws NullPointerException when the remote config has no paywall for the chosen
        // placement.
        val avatarPaywall =
            (if (isCyveDex) remoteConfig.monetizeConfig().inappAvatar1ProductPaywall.cyveDex
            else remoteConfig.monetizeConfig().inappAvatar1ProductPaywall.avatar)!!
        // A remote title wins; without one the string resource title is used.
        val text = avatarPaywall.title?.toText()
            ?: R.string.single_inapp_purchase_paywall_title.toText()
        val cover = CoverUi(
            avatarPaywall.cover.url,
            avatarPaywall.cover.isVideo,
            avatarPaywall.cover.isGif,
            avatarPaywall.cover.isImage,
            R.drawable.ic_cover_avatar1
        )
        // Users with any purchase get the premium product id and counts, others get the free ones,
        // e.g. hasAnyPurchase=false selects freeProductId and freeAvatarCounts.
        val sku = if (hasAnyPurchase) avatarPaywall.premiumProductId
        else avatarPaywall.freeProductId
        val count = if (hasAnyPurchase) avatarPaywall.premiumAvatarCounts
        else avatarPaywall.freeAvatarCounts
        // The product starts with a null purchase, so a Buy on it launches the billing flow.
        val productInfo = ProductInfo(sku, billingRepository.getFormattedPrice2(sku), count, null)
        updateState(SetTitleCoverProductState(hasAnyPurchase, text, cover, productInfo))
    }
}
