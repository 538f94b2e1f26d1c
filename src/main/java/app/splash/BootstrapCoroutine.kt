/*
 * Exposes SplashViewModel.syncUserSubscription as a run() call that suspends until it finishes.
 */
package app.splash

suspend private fun bootstrapCoroutine(viewModel: SplashViewModel) = viewModel.syncUserSubscription()

internal class BootstrapCoroutine(private val viewModel: SplashViewModel) {
    suspend fun run() = bootstrapCoroutine(viewModel)
}
