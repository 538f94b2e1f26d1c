package h0

import d1.asComposable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** The lazy list's scope under its shrunk name. */
typealias f_2 = LazyListScope

/** `items(count, key, contentType, itemContent)`. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.p(count: Int, key: Any?, contentType: Any, itemContent: Any) {
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        itemContent.asComposable<@Composable LazyItemScope.(Int) -> Unit>()
    )
}
