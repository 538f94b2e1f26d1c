/*
 * Adds count items to a lazy grid from untyped arguments, casting each one to the type that
 * LazyGridScope.items expects.
 */
package i0

import d1.asComposable

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** The lazy grid's item scope under its shrunk name. */
typealias k_2 = LazyGridScope

/** `items(count, key, span, contentType, itemContent)`. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.p(count: Int, key: Any?, span: Any?, contentType: Any, itemContent: Any) {
    // The unchecked casts check only the function class, so a lambda with the wrong parameter
    // types fails when the grid calls it, not here.
    items(
        count,
        key as ((Int) -> Any)?,
        span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
        contentType as (Int) -> Any?,
        itemContent.asComposable<@Composable LazyGridItemScope.(Int) -> Unit>()
    )
}
