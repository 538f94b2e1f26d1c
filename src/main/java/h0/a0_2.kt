package h0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import v0.runComposable

/** Foundation's lazy list state under its shrunk name. */
typealias a0_2 = LazyListState

object d0_2 {
    /** A remembered lazy list state at the first item (`rememberLazyListState()`). */
    @JvmStatic
    fun a(composer: Composer): LazyListState = composer.runComposable(0) { rememberLazyListState() }
}
