package app.ui3

import q0.b3_2
import q0.c

class SheetShowJob(private val sheetState: b3_2) : suspend (lk.i0_2) -> Unit {
    override suspend fun invoke(scope: lk.i0_2) {
        // Only asks the sheet to open; the suspending call returns when that finishes or is
        // cancelled.
        sheetState.c()
    }
}
