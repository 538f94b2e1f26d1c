package app.paywall2

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.auth.ScreenDataProvider
import app.cover.CoverUi
import app.ui2.TextResources
import dd.CloseButtonType
import dd.ConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.HelpScreen
import widgets.Widgets

/** Whether closing the paywall opens the main screen (the paywall shown from the splash or onboarding). */
var PaywallViewModel.isReopened: Boolean
    get() = isDashboardOnClose
    set(value) {
        isDashboardOnClose = value
    }

/**
 * Takes the placement the paywall was opened from and, once per placement, fills the state from
 * that placement's switcher paywall config and shows the closing cross after its delay.
 */
fun PaywallViewModel.createUiState(placement: CloseButtonType) {
    if (paywallType == placement) return
    paywallType = placement
    viewModelScope.launch(Dispatchers.IO) {
        val config = ConfigHolder.monetizeConfig ?: return@launch
        val paywall = if (placement.isOnboarding()) {
            config.switcherTwoButtonsPaywall.onboarding
        } else {
            config.switcherTwoButtonsPaywall.inapp
        }
        val firstTrial = paywall.firstTrialProduct.toProductItem()
        val firstNoTrial = paywall.firstNoTrialProduct.toProductItem()
        val second = paywall.secondProduct.toProductItem()
        @Suppress("UNCHECKED_CAST")
        val defaults = ScreenDataProvider(17).invoke() as List<SubtitleUi>
        val subtitles = ArrayList<SubtitleUi>()
        for (subtitle in defaults) {
            val configured = paywall.subtitles.firstOrNull { it.id == subtitle.id }
            if (configured == null) {
                subtitles.add(subtitle)
            } else if (configured.enable) {
                subtitles.add(subtitle.copy(text = TextResources.orDefault(configured.text, subtitle.text)))
            }
        }
        val oldPrice = (firstNoTrial ?: firstTrial)?.formatPrice() ?: ""
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            updateState(
                PaywallStateMapper(
                    paywall, this@createUiState, paywall.cover.url,
                    firstTrial, firstNoTrial, second, subtitles, oldPrice
                ).invoke(currentState as State)
            )
        }
        ClosingCrossLoader(this@createUiState).load()
    }
}

/** Handles the paywall's effects (links, leaving) until the calling coroutine ends. */
suspend fun PaywallViewModel.collectEffects(navController: NavHostController, context: Context) =
    EffectCollector(this, navController, context).collectEffects()

/** The product the config preselects. */
val ProductUi.isDefault: Boolean get() = highlight

/** The product's billing period (e.g. "1M"). */
val ProductUi.period: String get() = longestBillingPeriod

/** The product's full price. */
val ProductUi.price: String get() = formattedPrice

/** The purchase button's texts for the switcher on and off. */
val SwitcherUi.buttonTextOn get() = textButtonOn
val SwitcherUi.buttonTextOff get() = textButtonOff

/** The paywall's cover: its media, or its drawable while loading or when there is none. */
@Composable
fun HelpScreen.CoverImage(modifier: Modifier, isHeader: Boolean, ui: CoverUi) {
    Widgets.imageBanner(modifier, true, isHeader, ui, null, false, currentComposer, 0, 0)
}

/** The screen's event as the view model's action: close, the legal links, or buying the product. */
fun PaywallViewModel.onScreenEvent(event: PaywallEvent) {
    val action = when (event) {
        PaywallEvent.Close -> DialogCloseEvent
        PaywallEvent.TermsOfUse -> TermsOfUse
        PaywallEvent.PrivacyPolicy -> PrivacyPolicy
        is PaywallEvent.Purchase -> Buy(event.context as Activity, event.product?.sku ?: return)
        else -> return
    }
    onEvent(action)
}
