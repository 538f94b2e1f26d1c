/*
 * Restart lambda for ImageSheetContent. Compose calls it to rerun the sheet, and it passes the
 * stored url, load state, sheet state, scope, flags, creation state and event callback unchanged.
 */
package app.ui3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import creation.events.CreationState
import creation.ui.ImageSheetContent
import kotlinx.coroutines.CoroutineScope

// Recomposes the image sheet with the arguments it was first called with.
@OptIn(ExperimentalMaterial3Api::class)
class LoadImageLambda(
    val url: String,
    val load: MutableState<Boolean>,
    val sheetState: SheetState,
    val coroutineScope: CoroutineScope,
    val flags: Int,
    val state: CreationState,
    val onEventSent: (Any?) -> Unit,
    val condition: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored; the saved flags go through updateChangedFlags with the lowest bit set.
        ImageSheetContent(url, load, sheetState, coroutineScope, flags, state, onEventSent, p1, updateChangedFlags(condition or 1))
    }
}
