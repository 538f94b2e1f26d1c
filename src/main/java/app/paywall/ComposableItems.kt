package app.paywall

import d1.asComposable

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
) = items(count, key, span, contentType, itemContent.asComposable<@Composable LazyGridItemScope.(Int) -> Unit>())

/** List items whose content is a composable lambda instance. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, itemContent: ComposableLambda) =
    items(count = count, itemContent = itemContent.asComposable<@Composable LazyItemScope.(Int) -> Unit>())

/** A grid item whose content is a composable lambda instance. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.item(span: (LazyGridItemSpanScope.() -> GridItemSpan)?, content: ComposableLambda) =
    item(span = span, content = content.asComposable<@Composable LazyGridItemScope.() -> Unit>())

/** List items with key and content type whose content is a composable lambda instance. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, itemContent.asComposable<@Composable LazyItemScope.(Int) -> Unit>())

/** Grid items whose content is a composable lambda instance. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, itemContent: ComposableLambda) =
    items(count, itemContent = itemContent.asComposable<@Composable LazyGridItemScope.(Int) -> Unit>())
