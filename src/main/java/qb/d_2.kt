package qb

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.support.EmojiMetadataParser
import v0.updateChangedFlags

/** The creation result screen's restart block ([kind] 1): runs the screen again for [navController]. */
class d_2(
    private val navController: NavHostController,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> EmojiMetadataParser.PaymentScreen(navController, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
