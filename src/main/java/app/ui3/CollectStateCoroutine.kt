/*
 * Coroutine body that collects the view model's effects flow and hands each emitted effect to a
 * HandleEffectCoroutine built from the navigation controller, context, ad config and the progress,
 * dialog and ad visibility states. collect() suspends for as long as the flow stays open, so the
 * scope that launches this decides how long effects are handled.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import ads.AdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CollectStateCoroutine(
    val viewModel: CreationViewModel,
    val navController: NavController,
    val context: Context,
    val adConfig: AdConfig?,
    val progressVisible: MutableState<Boolean>,
    val dialogVisible: MutableState<Boolean>,
    val adVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Handles every effect the view model emits.
        viewModel.effects.onEach(
            HandleEffectCoroutine(navController, context, adConfig, progressVisible, dialogVisible, adVisible)
        ).collect()
    }
}
