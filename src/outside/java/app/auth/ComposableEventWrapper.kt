/*
 * Adapts one of eleven composable functions to the (composer, changed) shape. It chooses the
 * function by caseIndex and passes the stored onEvent object cast to the type that function needs.
 * The incoming changed argument is ignored. Instead, the flags stored at construction, with bit 0
 * set and passed through v_2.R, go to the target.
 */
package app.auth

import app.aging.NavigationDrawer
import app.avatar3.FirstListCallback
import app.avatar3.PhotoPickerComposable
import app.paywall.ComposableHelper
import app.paywall2.showLegalLinks
import app.ui.dispatch.ScreenEventHandler
import app.ui3.ViewModelEventAdapter
import help.HelpScreen
import media.MediaSessionEvent
import screens.ComposableScreens
import v0.p_2
import v0.v_2
import widgets.EmojiMetadataParser

class ComposableEventWrapper(
    val onEvent: (Any) -> Unit,
    val flags: Int,
    val caseIndex: Int
) : (p_2, Int) -> Unit {

    override fun invoke(composer: p_2, changed: Int) {
        // The `or 1` always sets the low bit whatever the stored flags hold; for example, 4
        // becomes 5 before v_2.R.
        val transformedFlags = v_2.R(flags or 1)
        // Only indices 0 to 9 are matched, and any other index draws the navigation drawer. Each
        // cast of onEvent is checked when the branch runs, so an index paired with the wrong
        // callback type throws.
        when (caseIndex) {
            0 -> ComposableScreens.AuthHeader(onEvent as ViewModelEventForwarder, composer, transformedFlags)
            1 -> ComposableScreens.AuthFooter(onEvent as ViewModelEventForwarder, composer, transformedFlags)
            2 -> ComposableHelper.Content(onEvent as ScopeHolder, composer, transformedFlags)
            3 -> ComposableScreens.ScopedContent(onEvent as ScopeHolder, composer, transformedFlags)
            4 -> showLegalLinks(onEvent as ScopeHolder, composer, transformedFlags)
            5 -> HelpScreen.HelpHeader(onEvent as ScreenEventHandler, composer, transformedFlags)
            6 -> HelpScreen.HelpBody(onEvent as ScreenEventHandler, composer, transformedFlags)
            7 -> android.support.v4.media.session.h_2.l(onEvent as MediaSessionEvent, composer, transformedFlags)
            8 -> PhotoPickerComposable.PhotoPicker(onEvent as FirstListCallback, composer, transformedFlags)
            9 -> EmojiMetadataParser.EventContent(onEvent as ViewModelEventAdapter, composer, transformedFlags)
            else -> NavigationDrawer.DrawerContent(onEvent as FirstListCallback, composer, transformedFlags)
        }
    }
}
