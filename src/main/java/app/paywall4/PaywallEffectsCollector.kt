/*
 * Suspending task that collects the view model's effects flow and passes each effect to a
 * PurchaseResultCollector built from the stored context and navigation controller.
 */
package app.paywall4

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import androidx.navigation.NavHostController

class PaywallEffectsCollector(
    val viewModel: PaywallViewModel,
    val navController: NavHostController,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the effects flow ends, and the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effects
            .onEach(PurchaseResultCollector(context, navController))
            .collect()
    }
}
