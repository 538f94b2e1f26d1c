/*
 * Wraps one target object and a flags value into a composable function of (Composer, Int), with
 * kind selecting what the target renders. Kinds 0 to 5, kind 9 and any unlisted value set bit 0 of
 * changedFlags, pass it through ComposerUtils.updateChangedFlags, and forward it to the target's
 * own content call. Kinds 6 to 8 instead treat changedFlags as an item index into a list, grid or
 * flow provider, and may skip their group when nothing changed. A kind that does not match the
 * target's type fails at the cast.
 */
package app.compose.screens

import androidx.compose.foundation.lazy.layout.v_2
import androidx.compose.ui.platform.ComposeView
import common.Preconditions
import components.StateScreens
import composables.Composable
import content.ContentElement
import itemflow.FlowInterval
import itemflow.FlowItemProvider
import itemflow.FlowItemScope
import itemgrid.GridInterval
import itemgrid.GridItemProvider
import itemgrid.GridItemScope
import itemlist.ListInterval
import itemlist.ListItemProvider
import kotlin.jvm.internal.Lambda
import navhost.DetailScreens
import runtime.Composer
import runtime.ComposerUtils
import state.ScreenState
import window.DialogContentView
import window.OverlayContentView

class ComposeAdapterLambda(
    val target: Any,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Only kinds 6 to 8 read changed, and only for the skip check; every other kind ignores it and
     * relies on the stored changedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> DetailScreens.dialogHost(
                target as DialogNavigator,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )
            1 -> v_2.f(target as Composable, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            2 -> (target as ContentElement).Content(ComposerUtils.updateChangedFlags(changedFlags or 1), composer)
            3 -> (target as DialogContentView).Content(ComposerUtils.updateChangedFlags(changedFlags or 1), composer)
            4 -> (target as OverlayContentView).Content(ComposerUtils.updateChangedFlags(changedFlags or 1), composer)
            5 -> (target as ComposeView).a(ComposerUtils.updateChangedFlags(changedFlags or 1), composer)
            6 -> {
                // Nothing changed and the composer may skip: jump over the group.
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // changedFlags holds the item index here.
                    val holder = target as ListItemProvider
                    // The index is passed to o on the provider's intervals, and the result's c
                    // field must be a ListInterval or the cast throws.
                    val interval = holder.listContent.intervals.o(changedFlags)
                    val content = interval.c as ListInterval
                    content.itemContent.invoke(holder.itemScope, changedFlags - interval.a, composer, 0)
                }
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val interval = (target as GridItemProvider).gridContent.gridIntervals.o(changedFlags)
                    val content = interval.c as GridInterval
                    // Unlike the list and flow kinds, the grid item gets the shared
                    // GridItemScope.INSTANCE, and 6 rather than 0 as its last argument.
                    content.itemContent.invoke(GridItemScope.INSTANCE, changedFlags - interval.a, composer, 6)
                }
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val interval = (target as FlowItemProvider).flowContent.flowIntervals().o(changedFlags)
                    val content = interval.c as FlowInterval
                    content.itemContent.invoke(FlowItemScope.INSTANCE, changedFlags - interval.a, composer, 0)
                }
            }
            // Kind 9 renders a ScreenState. Every unlisted kind, including negative ones, reaches
            // the else branch, which needs target to be a Composable.
            9 -> StateScreens.stateScreen(
                target as ScreenState,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )
            else -> Preconditions.contentHost(
                target as Composable,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
