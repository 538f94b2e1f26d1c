/*
 * Draws one page of a pager in Compose: a single function class whose invoke receives the page
 * index, the composer and the change flags, and whose kind selects one of four page layouts. The
 * meaning of list, state and callback changes with kind. Kind 0 takes swipe pager data, its
 * PagerState and a click callback; kind 1 takes an image list, a StoryPagerState and a
 * CoroutineScope. Kind 2 takes two mutable states and an AlleDorState, and any other kind takes a
 * StoryPagerState, a StoryState and an event handler. Every kind except 0 first tests whether it
 * may skip recomposition.
 */
package app.callbacks2

import alledor.state.AlleDorState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.callbacks1.NoArgAction
import artstyles.StyleCardContent
import avatardetails.PageClickAction
import com.quarefen.magicapp.data.firebasedb.Image
import components.PageItemContent
import components.SwipePageContent
import kotlinx.coroutines.CoroutineScope
import settings.BoundAction
import story.StoryItem
import story.StoryState
import storypager.StoryPagerState
import storyui.StoryEventHandler
import theme.AccentColor

class PagerItemContent : (Any?, Int, Composer, Int) -> Unit {
    val kind: Int
    val list: Any?
    val state: Any?
    val callback: Any?

    constructor(list: Any?, state: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.list = list
        this.state = state
        this.callback = callback
    }

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                zh.b_2.s(arrayOf<Any?>())
                val pagerData = list as TopSwipePagerData
                val page = pagerData.pages[index] as SwipePage
                val pagerState = state as PagerState
                // isPast follows currentPage while isCurrent follows settledPage, so during a
                // scroll the two can refer to different pages.
                val isPast = index < pagerState.currentPage
                val isCurrent = index == pagerState.settledPage
                val media = page.media
                val isClickable = page.isClickable
                // A page that is not clickable gets NoArgAction(5) instead of the supplied
                // callback.
                val onClick: () -> Any? = if (isClickable) callback as () -> Any? else NoArgAction(5)
                val isCompact = pagerData.isCompact
                SwipePageContent(media, page.preview, isCurrent, isPast, isCompact, page.isHighlighted, isClickable, onClick, composer, 0)
            }
            1 -> {
                // Skips recomposition when the index is unchanged and the composer allows it
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val images = list as List<*>
                    val image: Image = images[index] as Image
                    val pagerState = state as StoryPagerState
                    val isSelected: Boolean = index == pagerState.currentPage
                    val imageURL = image.imageURL
                    z8.o_2.c(
                        imageURL,
                        androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.a_2.b(
                                androidx.compose.foundation.layout.c_2.f(
                                    Modifier.border(2.dp, if (isSelected) AccentColor else o1.q_2.g, RoundedCornerShape(16.dp)),
                                    80.dp
                                ).clip(RoundedCornerShape(16.dp))
                            ),
                            PageClickAction(callback as CoroutineScope, pagerState, index)
                        ),
                        b2.j_2.a,
                        composer,
                        1572912,
                        4024
                    )
                }
            }
            2 -> {
                var dirty = changed
                if ((dirty and 0x70) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-296663175)
                    // The remembered PageClickAction is rebuilt only when index was reported
                    // changed (bit 32 set) or nothing is stored yet; a new list or state object
                    // alone keeps the old action.
                    val indexChanged = (dirty and 0x70) == 32
                    var onClick = composer.rememberedValue()
                    if (indexChanged || onClick === Composer.Empty) {
                        onClick = PageClickAction(index, list as MutableState<*>, state as MutableIntState)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    il.b_2.f(
                        onClick as () -> Any?,
                        androidx.compose.foundation.layout.c_2.j(Modifier.padding(horizontal = 16.dp), 160.dp),
                        RoundedCornerShape(16.dp),
                        0L,
                        0,
                        d1.f_2.b(composer, 667236079, StyleCardContent(callback as AlleDorState, index, 0)),
                        composer,
                        817889328,
                        372
                    )
                }
            }
            else -> {
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pagerState = list as StoryPagerState
                    val isPast = index < pagerState.currentPage
                    val isCurrent = index == pagerState.currentPage
                    val storyState = state as StoryState
                    val hasEndPage = storyState.hasEndPage
                    val items = storyState.items
                    val onEvent = callback as (Any?) -> Any?
                    // The last page of a finished story gets its own clickable end page
                    if (hasEndPage && index == items.size - 1) {
                        // The two branches open groups with different keys, so the composer keeps
                        // their slots apart when a page switches layout.
                        composer.startReplaceableGroup(1043350161)
                        val media = (items[index] as StoryItem).media
                        // preview must be set on the last item of a story with an end page; a null
                        // value throws here.
                        val preview = (items[index] as StoryItem).preview!!
                        composer.startReplaceableGroup(310759080)
                        val handlerChanged = composer.changed(onEvent)
                        var onClick = composer.rememberedValue()
                        // The end-page click action is rebuilt only when the composer sees a
                        // different onEvent object; otherwise it is reused across recompositions.
                        if (handlerChanged || onClick === Composer.Empty) {
                            onClick = BoundAction(28, onEvent as StoryEventHandler)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceableGroup()
                        // The end page is never compact or highlighted and is always clickable.
                        SwipePageContent(media, preview, isCurrent, isPast, false, false, true, onClick as () -> Any?, composer, 1794048)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1043675909)
                        PageItemContent(items[index] as StoryItem, onEvent as StoryEventHandler, composer, 0)
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
