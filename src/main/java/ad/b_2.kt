/*
 * Keeps the controller, state and event callback that a restart needs, and hands them back
 * unchanged with bit 0 added to the saved flags.
 */
package ad

import androidx.compose.runtime.Composer
import app.support.EmojiMetadataParser
import v0.updateChangedFlags
import androidx.navigation.NavHostController

/** The creation screen's navigation-results restart block ([kind] 12): runs it again with its saved arguments. */
class b_2(
    private val navController: NavHostController,
    private val state: tc.a_2,
    private val onEventSent: sc.g_2,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is never read; only the saved changed flags are used.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 12 throws IllegalArgumentException, so each instance serves only
        // this screen.
        when (kind) {
            12 -> EmojiMetadataParser.handleNavigationResults(navController, state, onEventSent, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
