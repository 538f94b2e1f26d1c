/*
 * Turns one callback into one of two behaviours, selected by kind. Kind 0 takes a Boolean, stores
 * it in flag and, when it is true, starts a video download for the screen's URL. Any other kind
 * fills a lazy grid with header rows followed by one row per recent work. The untyped constructor
 * values are cast to different types on each branch, so the value passed for context,
 * coroutineScope and payload must match the kind, or a ClassCastException is thrown.
 */
package app.video

import alledor.state.AlleDorState
import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import app.ads2.EditorViewModel
import app.ads2.ModalSheetContent
import app.ads2.TextComposableHolder
import app.callbacks2.PagerItemContent
import app.home.HomeTabsContent
import app.onboarding.QualeTixDownloader
import app.paywall.item
import app.paywall.items
import app.state.UiState
import kotlinx.coroutines.CoroutineScope

/**
 * For kind 0, context, coroutineScope and payload must be a Context, a CoroutineScope and a
 * QualeTixViewModel. For any other kind they must be a FocusRequester, an EditorViewModel and a
 * MutableIntState.
 */
internal class ScreenCallbacks(
    private val state: UiState,
    private val context: Any,
    private val coroutineScope: Any,
    private val flag: MutableState<Boolean>,
    private val payload: Any,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val show = p1 as Boolean
                val st = state as ScreenState

                // The flag is written before the URL is checked, so it changes even when no
                // download starts.
                flag.value = show
                if (show) {
                    val url = st.qualeTixUrl
                    // A null or empty URL skips the download.
                    if (!url.isNullOrEmpty()) {
                        QualeTixDownloader.downloadVideo(
                            context as Context,
                            url,
                            coroutineScope as CoroutineScope,
                            LoadingToggleAction(
                                (payload as QualeTixViewModel),
                                0
                            )
                        )
                    }
                }
                return Unit
            }

            else -> {
                // Every kind other than 0, negative values included, takes this branch.
                val st = state as AlleDorState
                val focusRequester = context as FocusRequester
                val editorVM = coroutineScope as EditorViewModel
                val chooseItem = payload as MutableIntState
                val gridScope = p1 as LazyGridScope

                // The four full-width header items are added in order before the recent works, so
                // they always take the first grid positions.
                gridScope.item(
                    span = FullLineSpan,
                    content = @Composable { HomeTabsContent(st, focusRequester, editorVM, 1)(this) }
                )

                gridScope.item(
                    span = FullLineSpan,
                    content = @Composable { ModalSheetContent(1, st, editorVM) }
                )

                gridScope.item(
                    span = FullLineSpan,
                    content = @Composable { ModalSheetContent(2, st, editorVM) }
                )

                gridScope.item(
                    span = FullLineSpan,
                    content = TextComposableHolder.textComposable
                )

                // Each recent work gets one grid item. An empty list leaves only the four headers.
                val count = st.recentWorks.size
                val factory =
                    PagerItemContent(
                        flag,
                        chooseItem,
                        st,
                        2
                    )
                // Wraps the factory as a tracked composable lambda under a fixed key, which
                // gridScope.items calls once for each index.
                val itemContent = composableLambdaInstance(
                    1869499285,
                    true,
                    factory
                )
                gridScope.items(
                    count = count,
                    itemContent = itemContent
                )

                return Unit
            }
        }
    }
}
