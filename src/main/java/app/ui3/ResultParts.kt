package app.ui3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.pager.PagerScope
import creation.events.CreationState
import creation.ui.loadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v0.runComposable

/** The results layout's constraints: the header at the top, the footer at the bottom, the pager between them. */
object ResultConstraints {
    val header: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }

    val footer: (ConstrainScope) -> Unit = {
        it.bottom.linkTo(it.parent.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }

    /** The pager fills the space from [top]'s bottom (the header) to [bottom]'s top (the footer). */
    fun pager(top: ConstrainedLayoutReference, bottom: ConstrainedLayoutReference): (ConstrainScope) -> Unit = {
        it.top.linkTo(top.bottom)
        it.bottom.linkTo(bottom.top)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        it.height = Dimension.fillToConstraints
    }
}

/**
 * One page of the results pager: the post's image at the page. A tap shows or hides the header
 * and footer; a long press selects the image and opens the sheet.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
class ImageResultsPage(
    private val state: CreationState,
    private val showPrompt: MutableState<Any?>,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val selectedIndex: MutableIntState,
    private val callback: (Any) -> Any
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) = composer.runComposable(0) {
        val context = LocalContext.current
        val imageURL = state.post.images.getOrNull(page)?.imageURL
        Box(
            Modifier.fillMaxSize().combinedClickable(
                onClick = { showPrompt.value = !(showPrompt.value as Boolean) },
                onLongClick = {
                    selectedIndex.intValue = page
                    scope.launch { sheetState.show() }
                }
            )
        ) {
            if (imageURL != null) {
                loadImage(context, imageURL, Modifier.fillMaxSize(), currentComposer, 8)
            }
        }
    }
}

/** The results footer shows its extra actions for a new creation, not for a saved result. */
val CreationState.showActions: Boolean get() = !isAiAvatarResult
