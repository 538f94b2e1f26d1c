/*
 * Calls consentStore.c() inline when d() is true. Otherwise it launches c() in the given scope and
 * returns without waiting.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q0.b3_2
import q0.c
import q0.d

internal class ReadyCheckJob(
        private val consentStore: b3_2,
        private val scope: CoroutineScope
) {
    suspend fun run() {
        if (consentStore.d()) {
            consentStore.c()
        } else {
            scope.launch { consentStore.c() }
        }
    }
}
