package w1

import d1.asComposable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import v0.runComposable

/** Foundation's spacer under its shrunk name. */
object c_2 {
    @JvmStatic
    fun D(modifier: Modifier, composer: Composer) = composer.runComposable(0) { Spacer(modifier) }

    /** Material's typography of the current theme (`MaterialTheme.typography`). */
    @JvmStatic
    fun T(composer: Composer): androidx.compose.material.Typography =
        composer.runComposable(0) { androidx.compose.material.MaterialTheme.typography }

    /** The two ints packed in one long, [first] in the upper half (`packInts`). */
    @JvmStatic
    fun C(first: Int, second: Int): Long = androidx.compose.ui.util.packInts(first, second)

    /**
     * Accompanist's `HorizontalPager`; bit n of [defaults] leaves the n-th argument at its default,
     * and [content] is the page content as a composable function of the pager scope and the page.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(
        count: Int, modifier: Modifier?, state: com.google.accompanist.pager.PagerState?, reverseLayout: Boolean,
        itemSpacing: Float, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical?, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        key: ((Int) -> Any)?, userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val pageContent = content.asComposable<@Composable com.google.accompanist.pager.PagerScope.(Int) -> Unit>()
        composer.runComposable(0) {
            com.google.accompanist.pager.HorizontalPager(
                count = count,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                state = if (given(2) && state != null) state else com.google.accompanist.pager.rememberPagerState(),
                reverseLayout = if (given(3)) reverseLayout else false,
                itemSpacing = if (given(4)) itemSpacing.dp else 0.dp,
                contentPadding = if (given(5) && contentPadding != null) contentPadding else androidx.compose.foundation.layout.PaddingValues(0.dp),
                verticalAlignment = if (given(6) && verticalAlignment != null) verticalAlignment else androidx.compose.ui.Alignment.CenterVertically,
                key = if (given(8)) key else null,
                userScrollEnabled = if (given(9)) userScrollEnabled else true,
                content = pageContent
            )
        }
    }

    /** An icon button showing the drawable [iconRes]; bits 1 and 2 of [defaults] leave its size and tint at their defaults. */
    @JvmStatic
    fun l(iconRes: Int, size: Long, tint: Long, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable(0) {
            androidx.compose.material.IconButton(onClick = { onClick.invoke() }) {
                androidx.compose.material.Icon(
                    painter = androidx.compose.ui.res.painterResource(iconRes),
                    contentDescription = null,
                    modifier = if (defaults and 2 == 0) Modifier.size(androidx.compose.ui.util.unpackFloat1(size).dp, androidx.compose.ui.util.unpackFloat2(size).dp) else Modifier,
                    tint = if (defaults and 4 == 0) androidx.compose.ui.graphics.Color(tint.toULong()) else androidx.compose.ui.graphics.Color.Unspecified
                )
            }
        }

    /** The prompt [text] (nothing for a null prompt); a click runs [onClick]. */
    @JvmStatic
    fun f(text: String?, onClick: () -> Unit, composer: Composer, changed: Int) = composer.runComposable(0) {
        androidx.compose.material.Text(
            text = text ?: "",
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            color = app.theme.AppColors.text,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center
        )
    }
}
