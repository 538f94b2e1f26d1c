/*
 * Recomposes the point row from its saved text resource; kind is never read.
 */
package actions

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.runtime.Composer
import v0.updateChangedFlags

class PointRowRestart(private val textRes: Int, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Here the changed flags come before the composer.
        AppComposeUtils.PointRow(textRes, updateChangedFlags(changed or 1), composer)
    }
}
