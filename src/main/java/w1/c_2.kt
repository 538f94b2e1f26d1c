package w1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import v0.runComposable

/** Foundation's spacer under its shrunk name. */
object c_2 {
    @JvmStatic
    fun D(modifier: Modifier, composer: Composer) = composer.runComposable(0) { Spacer(modifier) }

    /** The two ints packed in one long, [first] in the upper half (`packInts`). */
    @JvmStatic
    fun C(first: Int, second: Int): Long = androidx.compose.ui.util.packInts(first, second)
}
