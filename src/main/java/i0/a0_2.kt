package i0

import d1.asComposable

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** LazyGridScope's item functions under their shrunk names. */
@Suppress("UNCHECKED_CAST")
object a0_2 {
    /** `item(span = span, content = content)`; [mask] marks the defaulted parameters. */
    @JvmStatic
    fun a(scope: LazyGridScope, span: Any?, content: Any, mask: Int) {
        scope.item(
            span = span as (LazyGridItemSpanScope.() -> GridItemSpan)?,
            content = content.asComposable<@Composable LazyGridItemScope.() -> Unit>()
        )
    }

    /** `items(count, itemContent = content)`. */
    @JvmStatic
    fun b(scope: LazyGridScope, count: Int, content: Any) {
        scope.items(count, itemContent = content.asComposable<@Composable LazyGridItemScope.(Int) -> Unit>())
    }
}
