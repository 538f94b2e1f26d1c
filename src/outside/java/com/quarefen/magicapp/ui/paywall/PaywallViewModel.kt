/*
 * Drives the subscription paywall. During construction it replaces the initial placeholder UI with
 * one built from the remote paywall config, or falls back to two fixed subscription ids when that
 * config is incomplete. Price, trial and period text comes from the billing repository in both
 * cases. It then starts two coroutines that hand the view model to the billing and subscription
 * observers, and tracks that the paywall was shown. Events become one-shot effects: close
 * navigation depends on `isPremium`, privacy and terms send URL-encoded links, and purchases are
 * forwarded to billing with the chosen product id.
 */
package com.quarefen.magicapp.ui.paywall

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import paywallactions.observeBilling
import paywallactions.observeSubscriptions
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import paywallmodel.PaywallEffect
import paywallmodel.PaywallEvent
import paywallmodel.PaywallImages
import paywallmodel.PaywallProduct
import paywallmodel.PaywallState
import paywallmodel.PaywallUi
import paywallmodel.ProductComparator
import paywallmodel.defaultPaywallImages
import paywallmodel.remotePaywallImages
import kotlinx.coroutines.launch
import analytics.Analytics
import analytics.AnalyticsEvent
import billing.BillingRepository
import base.BaseViewModel
import java.net.URLEncoder

class PaywallViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: Analytics,
    val billingRepository: BillingRepository,
    val remoteConfig: IRemoteConfig,
) : BaseViewModel<PaywallEvent, PaywallState>() {
    /**
     * Read from the saved state; a missing key yields false.
     */
    val isFromSplash: Boolean = savedStateHandle.get<Boolean>("isFromSplash") ?: false

    init {
        // buildPaywallUi mutates the `ui` object of the current state in place and returns that
        // same object, so this copy mostly republishes it as a new state value.
        setState { copy(ui = buildPaywallUi()) }
        // Each observer runs in its own coroutine in viewModelScope, so neither waits for the
        // other and both are cancelled with the view model.
        viewModelScope.launch {
            billingRepository.observeBilling(this@PaywallViewModel)
        }
        viewModelScope.launch {
            billingRepository.observeSubscriptions(this@PaywallViewModel)
        }
        analytics.track(AnalyticsEvent.PREMIUM_SHOWN)
    }

    /**
     * Placeholder products whose prices and periods are literal strings rather than billing data;
     * init overwrites `ui` right away.
     */
    override fun createInitialState(): PaywallState {
        val productYear =
            PaywallProduct(
                title = R.string.unloc_full_access,
                id = "magic_yearly_59.99_3d_free",
                price = "\$4.99",
                period = "week",
                freeTrial = "",
                badge = "",
                buttonText = "",
                badgeVisible = true,
                isMostPopular = true,
            )
        val productMonth =
            PaywallProduct(
                title = R.string.unloc_full_access,
                id = "magic_month_11.99_no_trial",
                price = "\$14.99",
                period = "month",
                freeTrial = "",
                badge = "",
                buttonText = "",
                badgeVisible = true,
                isMostPopular = false,
            )
        val products =
            mutableListOf(
                productYear,
                productMonth
            )
        return PaywallState(
            ui = PaywallUi(
                products = products,
                pros =
                    listOf(
                        R.string.no_limits,
                        R.string.remove_ads
                    ),
            ),
            isPremium = false,
            isLoading = false,
            isError = false,
            error = null,
        )
    }

    /**
     * Dismiss and CloseClick share handleClose; the other events map one to one onto effects or
     * billing calls.
     */
    override fun onEvent(event: PaywallEvent) {
        when (event) {
            is PaywallEvent.Dismiss,
            is PaywallEvent.CloseClick,
            -> handleClose()
            is PaywallEvent.PrivacyClick -> {
                val encoded = URLEncoder.encode("https://app.example/privacy-policy.html", "utf-8")
                sendEffect { PaywallEffect.OpenPrivacy(encoded) }
            }
            is PaywallEvent.TermsClick -> {
                val encoded = URLEncoder.encode("https://app.example/terms-of-use.html", "utf-8")
                sendEffect { PaywallEffect.OpenTerms(encoded) }
            }
            is PaywallEvent.Purchase -> {
                // Only the activity and the product id reach billing; the other product fields are
                // display data.
                billingRepository.purchase(event.activity, event.product.id)
            }
        }
    }

    /**
     * A premium user gets Close; everyone else gets Show instead.
     */
    fun handleClose() {
        if(state.value.isPremium) {
            sendEffect { PaywallEffect.Navigation.Close }
        } else {
            sendEffect { PaywallEffect.Navigation.Show }
        }
    }

    fun buildPaywallUi(): PaywallUi {
        // Mutable `ui` of the current state; title, pros, products and images are all reassigned
        // on this same instance.
        val ui = state.value.ui
        val billing = billingRepository

        val remote = remoteConfig.paywallConfig()
        xh.a_2.a.a("[Magic] : initial paywallConfig = $remote")
        val products = mutableListOf<PaywallProduct>()
        // The remote branch needs a non-null config, a non-null title and at least one pro. If
        // those are present but remote products is empty, `products` stays empty and the image
        // choice below uses the two-subscription lists.
        if (remote != null && remote.title != null && remote.pros.isNotEmpty()) {
            ui.title = remote.title
            ui.pros = remote.pros
            if (remote.products.isNotEmpty()) {
                // Hidden products are dropped first, then the rest are ordered by
                // ProductComparator, and that order becomes the display order.
                val productsValue = remote.products.filter { it.show() }.sortedWith(ProductComparator())

                productsValue.forEach { product ->
                    val freeTrial = billing.getFreeTrial(product.id)
                    // Spaces are stripped, so a billing price such as "1 299 ₽" is shown as
                    // "1299₽".
                    val price = billing.getPrice(product.id).replace(" ", "")
                    val period = billing.getPeriod(product.id)

                    xh.a_2.a.a("[Magic] : freeTrial = $freeTrial")
                    xh.a_2.a.a("[Magic] : premiumPrice = $price")
                    xh.a_2.a.a("[Magic] : subscriptionPeriod = $period")

                    // Remote products always get the continue label and are never most popular;
                    // the badge shows when the remote flag is set or billing reports a non-empty
                    // free trial.
                    products.add(
                        PaywallProduct(
                            title = R.string.label_continue,
                            id = product.id,
                            price = price,
                            period = period,
                            freeTrial = freeTrial,
                            badge = product.badge,
                            buttonText = product.button,
                            badgeVisible = product.badgeVisible || freeTrial.isNotEmpty(),
                            isMostPopular = false,
                        ),
                    )
                }
            }
        } else {
            // Remote config missing or incomplete: use the built-in subscriptions
            billing.connect()
            // Fallback path: after connecting and fetching, it reads trial, price and period for
            // exactly the two fixed ids.
            billing.fetchProducts()
            val yearlyFreeTrial = billing.getFreeTrial("magic_yearly_59.99_3d_free")
            val monthFreeTrial = billing.getFreeTrial("magic_month_11.99_no_trial")
            val premiumYearlyPrice = billing.getPrice("magic_yearly_59.99_3d_free").replace(" ", "")
            val subscriptionYearlyPeriod = billing.getPeriod("magic_yearly_59.99_3d_free")
            // The yearly product is the only one marked most popular; its badge shows only when a
            // trial string is present.
            val productYear =
                PaywallProduct(
                    title = R.string.label_continue,
                    id = "magic_yearly_59.99_3d_free",
                    price = premiumYearlyPrice,
                    period = subscriptionYearlyPeriod,
                    freeTrial = yearlyFreeTrial,
                    badge = "",
                    buttonText = "",
                    badgeVisible = yearlyFreeTrial.isNotEmpty(),
                    isMostPopular = true,
                )
            // The monthly trial was already read above, together with the yearly one.
            val premiumMonthPrice = billing.getPrice("magic_month_11.99_no_trial").replace(" ", "")
            val subscriptionMonthPeriod = billing.getPeriod("magic_month_11.99_no_trial")
            val productMonth =
                PaywallProduct(
                    title = R.string.label_continue,
                    id = "magic_month_11.99_no_trial",
                    price = premiumMonthPrice,
                    period = subscriptionMonthPeriod,
                    freeTrial = monthFreeTrial,
                    badge = "",
                    buttonText = "",
                    badgeVisible = monthFreeTrial.isNotEmpty(),
                    isMostPopular = false,
                )
            products.add(productYear)
            products.add(productMonth)
        }
        ui.products = products
        val bigImages: List<Int>
        val smallImages: List<Int>
        // Only a count of exactly 1 selects the one-subscription lists; 0, 2 or more products all
        // use the two-subscription lists.
        val productsSize = ui.products.size
        if (productsSize == 1) {
            bigImages =
                listOf(
                    R.drawable.image_one_sub_big_1,
                    R.drawable.image_one_sub_big_2,
                    R.drawable.image_one_sub_big_3,
                )
            smallImages =
                listOf(
                    R.drawable.image_two_sub_big_one_sub_small_1,
                    R.drawable.image_two_sub_big_one_sub_small_2,
                    R.drawable.image_two_sub_big_one_sub_small_3,
                )
        } else {
            bigImages =
                listOf(
                    R.drawable.image_two_sub_big_one_sub_small_1,
                    R.drawable.image_two_sub_big_one_sub_small_2,
                    R.drawable.image_two_sub_big_one_sub_small_3,
                )
            smallImages =
                listOf(
                    R.drawable.image_two_sub_small_1,
                    R.drawable.image_two_sub_small_3,
                    R.drawable.image_two_sub_small_1,
                )
        }
        // Remote images for the matching product count are used only when that list is non-null
        // and non-empty. Otherwise the images come from the built-in big and small lists alone,
        // and remotePaywallImages also receives both built-in lists.
        val images = mutableListOf<PaywallImages>()
        if (productsSize == 1) {
            if (remote != null && remote.imagesOneSub != null && remote.imagesOneSub.isNotEmpty()) {
                images.addAll(
                    remotePaywallImages(
                        bigImages,
                        smallImages,
                        remote.imagesOneSub,
                    ),
                )
            } else {
                images.addAll(defaultPaywallImages(bigImages, smallImages))
            }
        } else {
            if (remote != null && remote.imagesTwoSubs != null && remote.imagesTwoSubs.isNotEmpty()) {
                images.addAll(
                    remotePaywallImages(
                        bigImages,
                        smallImages,
                        remote.imagesTwoSubs,
                    ),
                )
            } else {
                images.addAll(defaultPaywallImages(bigImages, smallImages))
            }
        }
        // A read-only copy is stored, so later changes to the local builder list do not reach the
        // state.
        ui.images = images.toList<PaywallImages>()
        return ui
    }
}
