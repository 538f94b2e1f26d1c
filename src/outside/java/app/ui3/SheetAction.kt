package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q0.b3_2

// Sheet callbacks, each launching a job for the sheet state on the given scope
internal class SheetAction(
    private val kind: Int,
    private val sheetState: b3_2,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    /**
     * Returns at once; the sheet work runs later in a coroutine on coroutineScope, so it is
     * cancelled with that scope.
     */
    override fun invoke() {
        when (kind) {
            0 -> coroutineScope.launch {
                SheetShowJob(sheetState).invoke()
            }
            else -> coroutineScope.launch {
                // Any kind other than 0 runs ReadyCheckJob, which also gets the scope.
                ReadyCheckJob(sheetState, coroutineScope).invoke()
            }
        }
    }
}
