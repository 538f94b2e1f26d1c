/*
 * Emits a Spacer shaped only by the caller's modifier, through an explicit Composer.
 */
package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutWidgets {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        // Once compiled, the composable lambda takes the composer and a changed-flags int, here 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
