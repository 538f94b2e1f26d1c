/*
 * Collects the ad revenue info flow with its upstream running on Main, passing each value to a
 * kind-2 ViewModelCollector.
 */
package app.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CollectStateJob(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run() {
        val adRevenueInfo = viewModel.adaptyEventRepo.adRevenueInfo
        adRevenueInfo
            .flowOn(Dispatchers.Main)
            .collect(ViewModelCollector(viewModel, 2))
    }
}
