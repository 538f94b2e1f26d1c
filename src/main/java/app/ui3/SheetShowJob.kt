/*
 * Coroutine body that makes one call, c(), on the given sheet state and ignores the scope it
 * receives.
 */
package app.ui3

import q0.b3_2
import q0.c
import kotlinx.coroutines.CoroutineScope

class SheetShowJob(private val sheetState: b3_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}
