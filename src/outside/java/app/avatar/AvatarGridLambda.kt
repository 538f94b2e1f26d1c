/*
 * Restart callback that redraws AvatarMainContent with the captured state, scroll state and
 * handlers when Compose recomposes it.
 */
package app.avatar

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.domain.StyleCategory
import com.quarefen.magicapp.data.firebasedb.Style

class AvatarGridLambda(
    val uiState: AvatarMainState,
    val scrollState: LazyGridState,
    val onStyleClick: (Style) -> Unit,
    val onCategoryClick: (StyleCategory) -> Unit,
    val onSeeAvatarClick: () -> Unit,
    val onCyveDexClick: () -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming int is ignored; the stored changed mask is reused with bit 0 set and passed
        // through updateChangedFlags.
        AvatarMainContent(uiState, scrollState, onStyleClick, onCategoryClick, onSeeAvatarClick, onCyveDexClick, composer, updateChangedFlags(changed or 1))
    }
}
