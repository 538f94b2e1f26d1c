package rd

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.absoluteValue
import kotlin.math.sign
import com.google.accompanist.pager.PagerState

/** The pager's page count as a state (`PagerState.pageCount`). */
val PagerState.d: State<Int>
    get() = object : State<Int> {
        override val value: Int get() = this@d.pageCount
    }

/** The pager state as the indicator reads it: the current page and its offset. */
class p_2(private val state: PagerState) {
    val currentPage: Int get() = state.currentPage
    val currentPageOffset: Float get() = state.currentPageOffset
}

/** The default page index mapping of the indicator: each page stands for itself. */
object m_2 {
    @JvmField
    val a: (Int) -> Int = { it }
}

/** The offset of the active indicator dot, between the dots of the current and next page. */
class o_2(
    private val pageIndexMapping: (Int) -> Int,
    private val pagerState: p_2,
    private val pageCount: Int,
    private val spacingPx: Int,
    private val indicatorWidthPx: Int,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val position = pageIndexMapping(pagerState.currentPage)
        val offset = pagerState.currentPageOffset
        val next = pageIndexMapping(pagerState.currentPage + offset.sign.toInt())
        val scrollPosition = ((next - position) * offset.absoluteValue + position)
            .coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
        return IntOffset(x = ((spacingPx + indicatorWidthPx) * scrollPosition).toInt(), y = 0)
    }
}
