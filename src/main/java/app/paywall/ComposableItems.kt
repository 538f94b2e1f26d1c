package app.paywall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Grid items whose content is a composable lambda instance. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: (Int) -> Any?,
    itemContent: ComposableLambda,
) = items(count, key, span, contentType, itemContent as @Composable LazyGridItemScope.(Int) -> Unit)

/** List items whose content is a composable lambda instance. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, itemContent: ComposableLambda) =
    items(count = count, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)

/** A grid item whose content is a composable lambda instance. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.item(span: (LazyGridItemSpanScope.() -> GridItemSpan)?, content: ComposableLambda) =
    item(span = span, content = content as @Composable LazyGridItemScope.() -> Unit)

/** List items with key and content type whose content is a composable lambda instance. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

/** Grid items whose content is a composable lambda instance. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, itemContent: ComposableLambda) =
    items(count, itemContent = itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
