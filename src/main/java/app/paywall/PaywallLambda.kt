/*
 * Packs several unrelated one-argument callbacks into one class and picks the behaviour by kind,
 * casting its three captured values differently in each branch. Kinds 0 and 4 store a trial toggle
 * and point a shared product reference at the matching subscription. Kinds 1, 2 and 5 return an
 * updated copy of a UI state built from remote paywall config. Kinds 3 and 6 declare items in lazy
 * grid and list scopes, and any other kind shrinks text until it fits. Passing the wrong payload,
 * state or extra type for a kind fails with a ClassCastException at the first cast.
 */
package app.paywall

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextLayoutResult
import app.avatar.AvatarClickLambda
import app.avatar.IndexedMapLambda
import app.avatar.ItemContentLambda
import app.avatar.NullResultLambda
import app.avatar.PreviewComposables
import app.callbacks.SpanLambda
import app.callbacks2.PagerItemContent
import app.config.flow.IntroOfferUiState
import app.config.flow.IntroOfferViewModel
import app.cover.CoverUi
import app.paywall.model.ProductUi
import app.paywall2.PaywallState as PaywallState2
import app.premium.PremiumState
import app.premium.PremiumViewModel
import app.text.FontSizeRange
import app.ui2.LiteralText
import app.ui2.ResourceText
import app.ui2.TextResource
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import qk.f_2
import com.google.accompanist.pager.PagerState

/**
 * payload, state and extra have no fixed meaning, so callers must supply them in the order the
 * chosen kind's branch casts them.
 */
class PaywallLambda(
    val payload: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the text-fitting kind 7 and swaps the two states, so fontSizeValue lands in state and
     * readyToDraw in extra, matching the casts in the else branch.
     */
    constructor(
        fontSizeRange: FontSizeRange,
        readyToDraw: MutableState<Boolean>,
        fontSizeValue: MutableState<Float>,
    ) : this(fontSizeRange, fontSizeValue, readyToDraw, 7)

    /**
     * Kinds 1, 2 and 5 return the copied state object and every other kind returns Unit, with p1
     * cast to whatever that kind expects.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = payload as Ref.ObjectRef<ProductUi?>
                val paywallState = state as PaywallState
                @Suppress("UNCHECKED_CAST")
                val trialUiState = extra as MutableState<Boolean>
                // The toggle is written and then read back, so the chosen subscription follows the
                // value just stored. For example, true selects trialSubscription and false selects
                // noTrialSubscription, and either may be null.
                trialUiState.value = p1 as Boolean
                ref.element =
                    if (trialUiState.value) paywallState.trialSubscription else paywallState.noTrialSubscription
                Unit
            }
            1 -> {
                val uiState = p1 as PaywallState
                val item = payload as MonetizeConfig.CheckboxPaywallItem
                val viewModel = state as PaywallViewModel
                // A title from config wins and a null title falls back to the default string
                // resource. The subtitle below follows the same rule.
                val title = item.title
                val defaultTitle: TextResource = ResourceText(R.string.paywall_default_title, arrayOf<Any>())
                val titleText: TextResource = if (title != null) LiteralText(title) else defaultTitle
                val subtitle = item.subtitle
                val defaultSubtitle = ResourceText(R.string.paywall_subtitle, arrayOf<Any>())
                val subtitleText: TextResource = if (subtitle != null) LiteralText(subtitle) else defaultSubtitle
                val isImage = item.cover.isImage
                val isVideo = item.cover.isVideo
                val isGif = item.cover.isGif
                val videoPreloader = viewModel.videoPreloader
                val coverUrl = extra as String
                // Prefer the locally cached copy of the cover when there is one
                val cachedPath = videoPreloader.cachedFiles[coverUrl]
                val cover = CoverUi(cachedPath ?: coverUrl, isVideo, isGif, isImage, 2131230816)
                val trialProduct = item.trialProduct
                val productId = trialProduct.productId
                // The trial subscription is mapped only when billing reports at least one offer
                // for the trial product id, and an empty offer list leaves it null. The no-trial
                // product is mapped every time.
                uiState.copy(
                    title = titleText,
                    subTitle = subtitleText,
                    cover = cover,
                    trialSubscription = if (viewModel.billing.offerDetails(productId).isEmpty()) null else viewModel.toProductUi(trialProduct),
                    noTrialSubscription = viewModel.toProductUi(item.noTrialProduct),
                )
            }
            2 -> {
                val uiState = p1 as IntroOfferUiState
                val paywall = payload as MonetizeConfig.IntroOfferPaywall
                val viewModel = state as IntroOfferViewModel
                val isImage = paywall.cover.isImage
                val isVideo = paywall.cover.isVideo
                val isGif = paywall.cover.isGif
                val videoPreloader = viewModel.videoPreloader
                // The view model hands no url for an empty cover.
                val coverUrl = extra as String?
                val cachedPath = coverUrl?.let { videoPreloader.cachedFiles[it] }
                uiState.copy(cover = CoverUi(cachedPath ?: coverUrl, isVideo, isGif, isImage, 2131230846))
            }
            3 -> {
                val gridScope = p1 as LazyGridScope
                val avatarPacks = payload as List<*>
                val avatars = state as List<*>
                val onAvatarClick = extra as Function1<*, *>
                // Each section is emitted only when its list is non-empty: a header item with its
                // own span, then one grid item per entry. Packs come before avatars, and both cast
                // the shared click callback to AvatarClickLambda.
                if (avatarPacks.isNotEmpty()) {
                    gridScope.item(span = SpanLambda(23), content = PreviewComposables.packsHeader)
                    val size = avatarPacks.size
                    val contentType = IndexedMapLambda(1, avatarPacks, NullResultLambda.packsType)
                    val itemContent = ItemContentLambda(2, avatarPacks, onAvatarClick as AvatarClickLambda)
                    gridScope.items(size, null, null, contentType, composableLambdaInstance(699646206, true, itemContent))
                }
                if (avatars.isNotEmpty()) {
                    gridScope.item(span = SpanLambda(24), content = PreviewComposables.avatarsHeader)
                    val size = avatars.size
                    val contentType = IndexedMapLambda(2, avatars, NullResultLambda.avatarsType)
                    val itemContent = ItemContentLambda(1, avatars, onAvatarClick as AvatarClickLambda)
                    gridScope.items(size, null, null, contentType, composableLambdaInstance(699646206, true, itemContent))
                }
                Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = payload as Ref.ObjectRef<ProductUi?>
                val paywallState = state as PaywallState2
                @Suppress("UNCHECKED_CAST")
                val trialUiState = extra as MutableState<Boolean>
                trialUiState.value = p1 as Boolean
                ref.element =
                    if (trialUiState.value) paywallState.trialSubscription else paywallState.noTrialSubscription
                Unit
            }
            5 -> {
                val uiState = p1 as PremiumState
                val paywall = payload as MonetizeConfig.DefaultPaywallItem
                val cover = state as CoverUi
                val viewModel = extra as PremiumViewModel
                val title = paywall.title
                var titleText: TextResource = ResourceText(R.string.paywall_default_title, arrayOf<Any>())
                if (title != null) {
                    titleText = LiteralText(title)
                }
                val subtitle = paywall.subtitle
                val defaultSubtitle = ResourceText(R.string.paywall_subtitle, arrayOf<Any>())
                val subtitleText: TextResource = if (subtitle != null) LiteralText(subtitle) else defaultSubtitle
                // products[0] must exist or this throws. A second product is mapped only when the
                // list has exactly two entries, so a list of three keeps just the first.
                val firstProduct = viewModel.toProductUi(paywall.products[0])
                val secondProduct = if (paywall.products.size == 2) viewModel.toProductUi(paywall.products[1]) else null
                // Arguments are positional: title, subtitle, null for the third field, then the
                // captured cover and the two products.
                uiState.copy(titleText, subtitleText, null, cover, firstProduct, secondProduct)
            }
            6 -> {
                val listScope = p1 as LazyListScope
                val images = payload as List<*>
                val pagerState = state as PagerState
                val coroutineScope = extra as CoroutineScope
                val size = images.size
                val pagerItem = PagerItemContent(images, pagerState, coroutineScope as f_2, 1)
                // One item is declared per image, and each item's content receives the whole list,
                // the pager state and the scope.
                listScope.items(count = size, itemContent = composableLambdaInstance(-86416305, true, pagerItem))
                Unit
            }
            else -> {
                val layoutResult = p1 as TextLayoutResult
                val fontSizeRange = payload as FontSizeRange
                @Suppress("UNCHECKED_CAST")
                val readyToDraw = extra as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val fontSizeValue = state as MutableState<Float>
                // Shrink the font one step at a time until the text fits or the minimum size is reached
                if (!layoutResult.didOverflowHeight || readyToDraw.value) {
                    readyToDraw.value = true
                } else {
                    val nextFontSize = fontSizeValue.value - fontSizeRange.step.value
                    // Because the check is <=, landing exactly on the minimum also stops the
                    // shrinking.
                    if (nextFontSize <= fontSizeRange.min.value) {
                        fontSizeValue.value = fontSizeRange.min.value
                        readyToDraw.value = true
                    } else {
                        fontSizeValue.value = nextFontSize
                    }
                }
                Unit
            }
        }
    }
}
