/*
 * Suspending block that collects the view model's effects and hands each one to a
 * SideEffectHandler built from the constructor's arguments.
 */
package app.screens

import android.content.Context
import g.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import v0.u0_2
import androidx.navigation.NavHostController

internal class CollectFlowCoroutine(
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
    private val launcher: h_2,
    private val context: Context,
    private val flow: u0_2
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effects
            .onEach(SideEffectHandler(navController, launcher, context, flow))
            .collect()
    }
}
