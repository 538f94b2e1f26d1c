@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import v0.runComposable

/** Foundation's box under its shrunk name. */
object p_2 {
    /** An empty box of [modifier] (`Box(modifier)`). */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable(changed) { Box(modifier) }

    /** The remembered measure policy of a box (`rememberBoxMeasurePolicy`). */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        composer.runComposable(0) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}
