/*
 * Suspends until consentStore.c() returns and keeps no other state.
 */
package app.ui3

import q0.b3_2
import q0.c

internal class AwaitReadyJob(
        private val consentStore: b3_2
) {
    suspend fun run() {
        consentStore.c()
    }
}
