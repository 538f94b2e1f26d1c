/*
 * Turns a two-button switcher paywall config plus already resolved products, subtitles and old
 * price into screen state, as a function applied to the current state. Products, subtitles and
 * price are copied in as given; the cover and switcher are built at each call from the config and
 * the view model's video cache.
 */
package app.paywall2

import app.cover.CoverUi
import app.paywall.ProductUi
import app.ui2.TextFormat
import app.ui2.TextResources
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig

internal class PaywallStateMapper(
    private val paywall: MonetizeConfig.SwitcherTwoButtonsPaywallItem,
    private val viewModel: PaywallViewModel,
    private val key: String,
    private val firstTrialProduct: ProductUi?,
    private val firstNoTrialProduct: ProductUi?,
    private val secondProduct: ProductUi?,
    private val subtitles: ArrayList<SubtitleUi>,
    private val oldPrice: String
) : (State) -> State {
    override fun invoke(setState: State): State {
        val isImage = paywall.cover.isImage
        val isVideo = paywall.cover.isVideo
        val isGif = paywall.cover.isGif
        // A cached local video path for key is preferred; without one the key itself is the cover
        // model, so an uncached key is passed on unchanged.
        val cached = viewModel.videoRepository.cachedVideoPaths[key]
        val model = cached ?: key
        val coverUi = CoverUi(model, isVideo, isGif, isImage, 2131230852)

        // Initialize SwitcherUi
        val textOn = TextResources.orDefault(paywall.switcher.textOn, TextResources.fromString("Free trial enabled", TextFormat.Default))
        val textOff = TextResources.orDefault(paywall.switcher.textOff, TextResources.fromString("Enable free trial?", TextFormat.Default))
        val textButtonOn = TextResources.orDefault(paywall.switcher.textButtonOn, TextResources.fromString("Try Free and Subscribe", TextFormat.Default))
        val textButtonOff = TextResources.orDefault(paywall.switcher.textButtonOff, TextResources.fromString("Subscribe", TextFormat.Default))
        val switcherUi = SwitcherUi(paywall.switcher.enable, textOn, textOff, textButtonOn, textButtonOff)

        // Fields not set here, such as closeBtnUi, keep their values from the incoming state.
        return setState.copy(
            cover = coverUi,
            firstTrialProduct = firstTrialProduct,
            firstNoTrialProduct = firstNoTrialProduct,
            secondProduct = secondProduct,
            subtitles = subtitles,
            oldPrice = oldPrice,
            switcherUi = switcherUi
        )
    }
}
