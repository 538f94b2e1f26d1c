/*
 * Compose restart callback: when invoked, it calls one of two item composables again with its
 * stored arguments, choosing by kind. Kind 0 casts content to NavigationLambda for
 * ComposableHelper.SelectionItem, and any other kind casts it to a Pair for
 * FeedScreen.SelectionRow.
 */
package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.auth.StateUpdate
import app.ui.generation.FeedScreen
import app.paywall.NavigationLambda

// Recomposition callback that re-invokes one of two selectable item composables.
class SelectionLambda(
    val content: Any,
    val enabled: Boolean,
    val callback: Function1<*, *>,
    val changedBits: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // ORing 1 into the stored bits sets the flag Compose uses to force the re-invoked call to
        // run.
        val callbackDef = updateChangedFlags(changedBits or 1)
        when (kind) {
            0 -> {
                val onSelectCallback = callback as (Boolean) -> Unit
                ComposableHelper.SelectionItem(
                    content as NavigationLambda,
                    enabled,
                    onSelectCallback,
                    composer,
                    callbackDef,
                )
            }

            else -> {
                val uiItem = content as Pair<String, Int>
                val onSelection = callback as StateUpdate
                FeedScreen.SelectionRow(uiItem, enabled, onSelection, composer, callbackDef)
            }
        }
    }
}
