package ac

import androidx.compose.runtime.Composer
import app.support.EmojiMetadataParser
import v0.updateChangedFlags
import androidx.navigation.NavHostController

/**
 * The restart block of a composable of two captured values: runs it again with its saved arguments.
 * [kind] 0 is the sign-up screen, 14 the account (settings) screen, 26 the title with its subtitle.
 */
class j_2(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> EmojiMetadataParser.SignUpScreen(first as NavHostController, second as s_2, composer, updateChangedFlags(changed or 1))
            14 -> EmojiMetadataParser.AccountScreen(first as NavHostController, second as jd.u_2, composer, updateChangedFlags(changed or 1))
            26 -> EmojiMetadataParser.TitleWithSubtitle(first as od.s_2, second as od.s_2?, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
