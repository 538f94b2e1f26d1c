/*
 * Renders one page of result images. invoke reads the page index, folds it into a change mask, and
 * then either lets the composer skip or calls DetailScreens.ResultImage. That call uses the page's
 * imageURL with the state, image state, sheet, scope, current page and action handler stored at
 * construction.
 */
package creation

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import creation.events.CreationState
import detail.DetailScreens
import kotlinx.coroutines.CoroutineScope
import q0.b3_2

class ScopeHolder(
    state: CreationState,
    imageState: v0.u0_2,
    sheetState: b3_2,
    scope: qk.f_2,
    pageState: ParcelableSnapshotMutableIntState,
    onAction: ImageActionHandler
) : dk.m_2<Any?, Any?, Any?, Any?, Any?> {

    val state: CreationState = state
    val imageState: v0.u0_2 = imageState
    val sheetState: b3_2 = sheetState
    val scope: CoroutineScope = scope
    val pageState: ParcelableSnapshotMutableIntState = pageState
    val onAction: Function1<*, *> = onAction

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val page = (o1 as Number).toInt()
        val composer = o2 as v0.p_2
        val changed = (o3 as Number).toInt()
        // Skips the page when its index is unchanged and recomposition may be skipped
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.e(page)) 32 else 16) else changed
        // Example: a changed of 128 with composer.e(page) false gives a dirty of 144, and 144 and
        // 0x2d1 is 144, so the skip test runs. If e returns true, dirty is 160, which masks to
        // 128, and the page is drawn.
        if ((dirty and 0x2d1) == 144 && composer.B()) {
            composer.P()
        } else {
            // page must be below post.images.size and that image's imageURL must be non-null, or
            // this line throws.
            val imageURL = state.post.images[page].imageURL!!
            val currentPage = pageState.f()
            DetailScreens.ResultImage(
                imageURL, imageState, sheetState, scope as qk.f_2, currentPage, state,
                onAction as ImageActionHandler, composer, 266800
            )
        }
        return Unit
    }
}
