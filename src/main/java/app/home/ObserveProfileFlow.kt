/*
 * Collects the HomeViewModel's effects and handles each one with a ProfileAvatarCollector built
 * from the navigation controller, close callback, context and close-button type.
 */
package app.home

import android.content.Context
import androidx.navigation.NavController
import dd.CloseButtonType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ObserveProfileFlow(
    private val viewModel: HomeViewModel,
    private val navController: NavController,
    private val onClose: () -> Unit,
    private val context: Context,
    private val closeButtonType: CloseButtonType,
) {
    /**
     * A new ProfileAvatarCollector is built for every effect. collect suspends until the flow
     * completes or the caller's scope is cancelled.
     */
    suspend operator fun invoke() = viewModel.uiFlow.onEach {
        ProfileAvatarCollector(navController, onClose, context, closeButtonType).invoke(it)
    }.collect()
}

/** Collects the home UI flow for the top bar; without [onComplete], closing does nothing more. */
suspend fun ObserveProfileFlow(
    viewModel: HomeViewModel,
    navController: NavController,
    context: Context,
    placement: CloseButtonType,
    onComplete: (() -> Unit)?,
) = ObserveProfileFlow(viewModel, navController, onComplete ?: {}, context, placement).invoke()
