/*
 * Routes each emitted effect to one UiEffectHandler, suspending until the effect flow completes or
 * is cancelled.
 */
package app.paywall2

import android.content.Context
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

// Collects effects from the view model and handles them
internal class EffectCollector(
        private val viewModel: PaywallViewModel,
        private val navController: NavHostController,
        private val context: Context
) {
    suspend fun collectEffects() {
        val handler = UiEffectHandler(navController, context)
        // Each item is cast to PaywallEvent, so any other type throws.
        viewModel.effects.onEach { handler.handle(it as PaywallEvent) }.collect()
    }
}
