/*
 * Exposes SplashViewModel.prefetchImageUrls as a run() call that suspends until it finishes.
 */
package app.splash

suspend private fun settingsSyncCoroutine(viewModel: SplashViewModel) = viewModel.prefetchImageUrls()

internal class SettingsSyncCoroutine(private val viewModel: SplashViewModel) {
    suspend fun run() = settingsSyncCoroutine(viewModel)
}
