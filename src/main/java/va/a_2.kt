/*
 * Lets code that holds a Composer but is not itself composable reach Compose UI and foundation
 * calls. Each method taking a composer runs its block through runComposable with that composer,
 * and M also has a direct composable overload. h turns its nullable arguments into the lazy list's
 * usual defaults, then draws a column or a row. O gives a remembered scroll state, and W attaches
 * a scroll state to a modifier, so a state from O can be passed to W to scroll a column.
 */
package va

import androidx.compose.runtime.Composable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import v0.runComposable

/** Compose UI's drawable resource painter under its shrunk name. */
object a_2 {
    /**
     * Runs painterResource(id) on the passed composer; the overload below calls it directly from
     * composable code.
     */
    @JvmStatic
    fun M(id: Int, composer: Composer): Painter = composer.runComposable(0) { painterResource(id) }

    /** The same, called from composable code. */
    @Composable
    fun M(id: Int): Painter = painterResource(id)

    /**
     * Foundation's lazy list (`LazyColumn` when [isVertical], else `LazyRow`); a null argument
     * leaves that argument at the list's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun h(
        modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean,
        beyondBoundsItemCount: Int, verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, content: Function1<*, *>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // A null content gives an empty list; the cast is unchecked, so the lambda's receiver type
        // is not checked here.
        val listContent = (content ?: {}) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit
        composer.runComposable(0) {
            // The fallback state is remembered, so the scroll position survives recomposition; it
            // and the fling default are composable calls, hence they sit inside the block.
            val listState = state ?: androidx.compose.foundation.lazy.rememberLazyListState()
            val fling = flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior()
            // A null padding becomes zero on every side.
            val padding = contentPadding ?: androidx.compose.foundation.layout.PaddingValues()
            // Each branch reads only its own arrangement and alignment. With reverseLayout true
            // and no verticalArrangement, the column uses Arrangement.Bottom, so items stack from
            // the bottom.
            if (isVertical) {
                androidx.compose.foundation.lazy.LazyColumn(
                    modifier = modifier ?: androidx.compose.ui.Modifier, state = listState,
                    contentPadding = padding, reverseLayout = reverseLayout,
                    verticalArrangement = verticalArrangement ?: if (!reverseLayout) androidx.compose.foundation.layout.Arrangement.Top
                    else androidx.compose.foundation.layout.Arrangement.Bottom,
                    horizontalAlignment = horizontalAlignment ?: androidx.compose.ui.Alignment.Start,
                    flingBehavior = fling, userScrollEnabled = userScrollEnabled, content = listContent
                )
            } else {
                // The row ignores verticalArrangement and horizontalAlignment; its defaults are
                // Start (End when reversed) and Alignment.Top.
                androidx.compose.foundation.lazy.LazyRow(
                    modifier = modifier ?: androidx.compose.ui.Modifier, state = listState,
                    contentPadding = padding, reverseLayout = reverseLayout,
                    horizontalArrangement = horizontalArrangement ?: if (!reverseLayout) androidx.compose.foundation.layout.Arrangement.Start
                    else androidx.compose.foundation.layout.Arrangement.End,
                    verticalAlignment = verticalAlignment ?: androidx.compose.ui.Alignment.Top,
                    flingBehavior = fling, userScrollEnabled = userScrollEnabled, content = listContent
                )
            }
        }
    }

    /** `verticalScroll(state)`. */
    @JvmStatic
    fun W(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier =
        modifier.verticalScroll(state)

    /** A remembered scroll state at the top (`rememberScrollState()`). */
    @JvmStatic
    fun O(composer: Composer): androidx.compose.foundation.ScrollState =
        composer.runComposable(0) { androidx.compose.foundation.rememberScrollState() }
}
