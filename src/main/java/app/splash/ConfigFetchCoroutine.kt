/*
 * Exposes SplashViewModel.processQualeTix as a run() call that suspends until it finishes.
 */
package app.splash

suspend private fun configFetchCoroutine(viewModel: SplashViewModel) = viewModel.processQualeTix()

internal class ConfigFetchCoroutine(private val viewModel: SplashViewModel) {
    suspend fun run() = configFetchCoroutine(viewModel)
}
