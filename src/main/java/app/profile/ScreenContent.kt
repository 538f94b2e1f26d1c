/*
 * A composable function object whose kind picks what it draws. Kind 0 draws the profile tab page
 * at the given page index. Kind 1 draws a screen route. Any other kind draws a padded item card
 * for the given index. owner and extra are cast differently per kind, so each caller must pass the
 * types its kind expects, or a ClassCastException follows.
 */
package app.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ads2.AdEventHandler
import app.screen.ScreenViewModel
import app.screens.StateStore
import app.widgets.Cards
import com.google.android.play.core.appupdate.ScreenRoutes
import profile.ProfileState

class ScreenContent(val kind: Int, val owner: Any?, val extra: Any?) : (Any?, Any?, Composer, Int) -> Unit {

    /**
     * Both secondary constructors fix kind to 2, the item card branch.
     */
    constructor(extra: List<*>, owner: AdEventHandler) : this(2, owner, extra)

    /** The card variant for a grid builder that holds the handler as a plain callback. */
    constructor(extra: List<*>, owner: (Any) -> Unit) : this(2, owner, extra)

    override fun invoke(scope: Any?, second: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val page = (second as Number).toInt()
                // Bits 0x70 of changed describe the second argument; when they are 0,
                // composer.changed(page) adds 32 if the page differs from last time and 16 if it
                // is the same.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(page)) 32 else 16) else changed
                // Work is skipped only when the masked flags equal 144, which needs the unchanged
                // bit 16 plus bit 128 from changed, and the composer also allows skipping.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = owner as ProfileViewModel
                    StateStore.ProfileTabContent(
                        viewModel.uiState.value as ProfileState,
                        EventForwarder(viewModel, 2),
                        (extra as List<*>)[page] as ArtworkFilter,
                        composer,
                        8
                    )
                }
            }

            // This branch ignores scope, second and the changed flags, and so it always
            // recomposes.
            1 -> ScreenRoutes.ScreenRoute(owner as NavController, null, extra as ScreenViewModel, composer, 8, 2)

            else -> {
                val index = (second as Number).toInt()
                // This applies the same dirty-flag rule as kind 0, this time for the card index.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(8.dp)
                    val handler = owner as AdEventHandler
                    val list = extra as List<*>
                    Cards.ItemCard(
                        modifier,
                        null,
                        0,
                        composableLambda(composer, 1141149830, true, AdItemContent(index, list, handler)),
                        composer,
                        1769478,
                        30
                    )
                }
            }
        }
    }
}
