/*
 * Exposes SplashViewModel.refreshPromo as a run() call that suspends until it finishes.
 */
package app.splash

suspend private fun updateCheckCoroutine(viewModel: SplashViewModel) = viewModel.refreshPromo()

internal class UpdateCheckCoroutine(private val viewModel: SplashViewModel) {
    suspend fun run() = updateCheckCoroutine(viewModel)
}
