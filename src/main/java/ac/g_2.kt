package ac

import androidx.compose.runtime.Composer
import v0.updateChangedFlags
import app.support.EmojiMetadataParser
import app.ui3.ViewModelEventAdapter

/** The restart block of a composable of one captured value; [kind] 9 is the error screen's button. */
class g_2(private val value: Any?, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            9 -> EmojiMetadataParser.ComposeErrorButton(value as ViewModelEventAdapter, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart block $kind")
        }
    }
}
