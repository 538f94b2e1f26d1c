/*
 * Immutable state for the avatar styles screen: promo and result-banner flags, UI style
 * categories, a selecting flag, remote-config categories and an optional banner model.
 */
package app.avatar

import com.quarefen.magicapp.data.remoteconfig.Category
import app.serialization.StyleCategoryUiModel as StyleCategory
import mvi.UiState

data class AvatarState(
    val showPromoDialog: Boolean,
    val showAvatarResultBanner: Boolean,
    val styles: List<StyleCategory>,
    val selecting: Boolean,
    val categories: List<Category>,
    val cyveDexBanner: CyveDexUI?,
) : UiState {
    /**
     * Written by hand so the text begins with "State(" instead of the class name, and lists every
     * property.
     */
    override fun toString(): String =
        "State(showPromoDialog=$showPromoDialog, showAvatarResultBanner=$showAvatarResultBanner, styles=$styles, " +
            "selecting=$selecting, categories=$categories, cyveDexBanner=$cyveDexBanner)"
}
