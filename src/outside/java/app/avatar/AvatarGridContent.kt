/*
 * Fills a lazy grid in a fixed order: an optional promo item, then the CyveDex banner row and a
 * spacer when the banner is present and enabled, then a category row when categories exist, and
 * finally one cell per style of the selected category. Each block gets its own span provider id.
 */
package app.avatar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.domain.StyleCategory
import app.grid.GridSpanProvider
import com.quarefen.magicapp.data.firebasedb.Style
import kotlin.jvm.internal.Ref

class AvatarGridContent(
    val uiState: AvatarMainState,
    val selectedCategory: Ref.ObjectRef<StyleCategory?>,
    val onSeeAvatarClick: () -> Unit,
    val onCyveDexClick: () -> Unit,
    val onCategoryClick: (StyleCategory) -> Unit,
    val onStyleClick: (Style) -> Unit
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        if (uiState.showPromoDialog) {
            scope.item(
                span = GridSpanProvider(18),
                content = composableLambdaInstance(1466327513, true, SeeAvatarItem(onSeeAvatarClick, 0))
            )
        }
        val cyveDexBanner = uiState.cyveDexBanner
        if (cyveDexBanner != null && cyveDexBanner.enable) {
            scope.item(
                span = GridSpanProvider(19),
                content = composableLambdaInstance(-808737072, true, StyleRow(uiState, onCyveDexClick, 0))
            )
        }
        if (cyveDexBanner != null && cyveDexBanner.enable) {
            scope.item(
                span = GridSpanProvider(16),
                content = ScreenComposables.bannerSpacer
            )
        }
        if (uiState.categories.isNotEmpty()) {
            scope.item(
                span = GridSpanProvider(17),
                content = composableLambdaInstance(-2083660718, true, StyleRow(uiState, onCategoryClick, 1))
            )
        }
        // selectedCategory is a shared mutable reference, so it is read again below when the count
        // is computed.
        val currentCategory = selectedCategory.element
        val items: List<Style>? = currentCategory?.styles
        // Style cells are skipped only when a category is selected and its styles list is empty;
        // with no category selected, the count resolves to 0 and an empty block is still added.
        if (currentCategory == null || items == null || items.size != 0) {
            val currentCategory2 = selectedCategory.element
            val itemCount = currentCategory2?.styles?.size ?: 0
            scope.items(
                count = itemCount,
                itemContent = composableLambdaInstance(-1530687046, true, StyleMedia(selectedCategory, onStyleClick))
            )
        }
    }
}
