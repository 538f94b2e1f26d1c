package sc

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The back press of the creation screen's sheet: hides the sheet in [scope]; [kind] 0 is the only one. */
class i_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
