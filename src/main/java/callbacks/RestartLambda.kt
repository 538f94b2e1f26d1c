package callbacks

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.runtime.Composer
import v0.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart block of the message dialog (icon, text, details, dismiss) and of the link text
 * (text align, modifier, text, click).
 */
class RestartLambda(
    private val number: Int,
    private val changed: Int,
    private val first: Any?,
    private val second: Any?,
    private val action: Function0<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (first is Modifier) {
            AppComposeUtils.LinkText(first, second as String, number, action, composer, updateChangedFlags(changed or 1))
        } else {
            AppComposeUtils.MessageDialog(action, number, first as String, second as String, composer, updateChangedFlags(changed or 1))
        }
    }
}
