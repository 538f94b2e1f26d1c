/*
 * Calls LazyGridState.h with the host and 0, then after 300 ms calls a on onDismiss, and after
 * another 300 ms calls a on onComplete if present.
 */
package app.ads2

import e2.n2_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.delay
import m1.l

class DelayedDismiss(
    private val host: LazyGridState,
    private val onDismiss: l,
    private val onComplete: n2_2?,
) {
    suspend operator fun invoke() {

        LazyGridState.h(host, 0)
        delay(300)
        onDismiss.a()
        delay(300)
        onComplete?.let {
            it.a()
        }
    }
}
