package jd

import androidx.compose.runtime.Composer
import v0.updateChangedFlags
import androidx.navigation.NavHostController
import app.support.EmojiMetadataParser
import app.ui.dispatch.ScreenEventHandler

/** The restart block of the settings screen's re-authentication result; [kind] 0 is the only one. */
class b_2(
    private val navController: NavHostController,
    private val onEventSent: ScreenEventHandler,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        EmojiMetadataParser.handleReauthEvent(navController, onEventSent, composer, updateChangedFlags(changed or 1))
    }
}
