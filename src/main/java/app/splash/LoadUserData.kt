/*
 * Reads the first emitted stored test cohort name, or null if the flow completes without emitting.
 */
package app.splash

import kotlinx.coroutines.flow.firstOrNull

internal class LoadUserData(
    private val viewModel: SplashViewModel
) {
    suspend fun run(): String? {
        return viewModel.storePreferences.testCohortName.firstOrNull()
    }
}
