/*
 * Exposes foundation's overscroll configuration local through a static getter, so code can read it
 * or provide another value, null included.
 */
package overscroll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal

/** Foundation's overscroll composition local. */
@OptIn(ExperimentalFoundationApi::class)
object OverscrollLocals {
    /**
     * A getter, not a stored field, so each read returns the library's local.
     */
    @JvmStatic
    val configuration: ProvidableCompositionLocal<OverscrollConfiguration?>
        get() = LocalOverscrollConfiguration
}
