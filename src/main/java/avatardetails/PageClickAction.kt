/*
 * A click handler for one pager page. It is built through one of two constructors, and each
 * constructor fixes the kind and fills only the fields its branch reads.
 */
package avatardetails

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storypager.StoryPagerState

/**
 * A page's click: kind 0 scrolls the pager to the page in the scope, kind 1 chooses the page and
 * sets the flag.
 */
class PageClickAction private constructor(
    private val index: Int,
    private val scope: CoroutineScope?,
    private val pagerState: StoryPagerState?,
    private val flag: MutableState<*>?,
    private val chosen: MutableIntState?,
    private val kind: Int,
) : () -> Unit {
    constructor(scope: CoroutineScope, pagerState: StoryPagerState, index: Int) :
        this(index, scope, pagerState, null, null, 0)

    constructor(index: Int, flag: MutableState<*>, chosen: MutableIntState) :
        this(index, null, null, flag, chosen, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The non-null assertions hold because each constructor sets exactly the fields its kind
        // needs.
        if (kind == 0) {
            // The scroll animates in its own coroutine, so the click returns at once.
            scope!!.launch { pagerState!!.animateScrollToPage(index) }
        } else {
            chosen!!.intValue = index
            (flag as MutableState<Boolean>).value = true
        }
    }
}
