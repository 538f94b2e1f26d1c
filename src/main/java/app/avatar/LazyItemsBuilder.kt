/*
 * Fills a lazy list or lazy grid with one entry per element of items, where kind picks both the
 * scope type and the helper objects that give each entry its content type and composable body. The
 * builder is cast to LazyListScope or LazyGridScope, so a scope of the wrong type for the kind
 * throws ClassCastException. The callback only reaches the row content objects.
 */
package app.avatar

import app.ads2.NoOpLambda
import app.paywall.items
import app.profile.ScreenContent
import app.styles.StyleContentType
import d1.ComposableLambdaImpl
import h0.LazyListScope
import i0.LazyGridScope

class LazyItemsBuilder(
    val kind: Int,
    private val items: List<Any>,
    private val callback: (Any) -> Unit
) : (Any) -> Unit {
    /**
     * Every branch registers items.size entries with null keys, so items are identified by
     * position only.
     */
    override fun invoke(builder: Any) {
        when (kind) {
            0 -> {
                (builder as LazyListScope).items(
                    items.size,
                    null,
                    ItemContentType(0, items, ContentTypeLambdas.categories),
                    ComposableLambdaImpl(-632812321, true, RowItemContent(0, items, callback))
                )
            }

            // Grid branch: the extra null argument before the content type is a grid-only
            // parameter left unset.
            1 -> {
                (builder as LazyGridScope).items(
                    items.size,
                    null,
                    null,
                    ItemContentType(7, items, NoOpLambda),
                    ComposableLambdaImpl(699646206, true, RowItemContent(3, items, callback))
                )
            }

            // Same list layout as kind 0 but with style content types and row variant 4.
            2 -> {
                (builder as LazyListScope).items(
                    items.size,
                    null,
                    ItemContentType(10, items, StyleContentType),
                    ComposableLambdaImpl(-632812321, true, RowItemContent(4, items, callback))
                )
            }

            else -> {
                (builder as LazyGridScope).items(
                    items.size,
                    itemContent = ComposableLambdaImpl(-663165021, true, ScreenContent(items, callback))
                )
            }
        }
    }
}
