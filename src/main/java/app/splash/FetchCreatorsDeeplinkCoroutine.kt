/*
 * Runs DeepLinkKeyUpdatesBlock with the creators deeplink config. The config is read before the
 * timer starts. After five seconds the block is cancelled and the step returns quietly, without an
 * exception.
 */
package app.splash

import kotlinx.coroutines.withTimeoutOrNull

suspend private fun fetchCreatorsDeeplinkCoroutine(viewModel: SplashViewModel) {
    val creatorsDeepLinkConfig = viewModel.remoteConfig.creatorsDeeplink()
    withTimeoutOrNull(5000L) {
        DeepLinkKeyUpdatesBlock(viewModel, creatorsDeepLinkConfig).invokeSuspend()
    }
}

internal class FetchCreatorsDeeplinkCoroutine(private val viewModel: SplashViewModel) {
    suspend fun run() = fetchCreatorsDeeplinkCoroutine(viewModel)
}
