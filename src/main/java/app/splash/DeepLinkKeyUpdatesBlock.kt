/*
 * Collects the view model's deep-link key flow with a kind-0 DeepLinkKeyCollector until that flow
 * ends.
 */
package app.splash

import com.quarefen.magicapp.data.remoteconfig.CreatorsDeepLinkConfig

class DeepLinkKeyUpdatesBlock(val viewModel: SplashViewModel, val config: CreatorsDeepLinkConfig) {
    suspend fun invokeSuspend() {
        viewModel.appsFlyerAnalytics.deepLinkKey
            .collect(DeepLinkKeyCollector(0, config, viewModel))
    }
}
