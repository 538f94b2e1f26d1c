/*
 * Collects the billing repository's purchase flow into a PromptCollector built with case 2. flowOn
 * moves only the upstream flow operators onto the main dispatcher, and collection stays in the
 * caller's context.
 */
package app.ads2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PromptCollectTask(
    private val viewModel: EditorViewModel
) {

    suspend fun run() {
        val reactiveFlow = viewModel.billingRepository.observePurchases()
        reactiveFlow.flowOn(Dispatchers.Main).collect(PromptCollector(viewModel,2))
    }
}
