/*
 * Builds an EffectHandler and runs each effect the view model emits through it in order, one
 * finishing before the next starts; the call suspends until the effect flow ends or the coroutine
 * is cancelled.
 */
package app.ui.dispatch

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class EffectCollector(
    private val context: Context,
    private val viewModel: SettingsViewModel,
    private val state: MutableState<Boolean>,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = EffectHandler(context, viewModel, state, navController)
        viewModel.effect.onEach(handler).collect()
    }
}
