package app.home

import android.content.Context
import androidx.navigation.NavController
import app.ui.CloseButtonType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Collects the home UI flow until the calling coroutine is cancelled, passing each value to a
 * fresh ProfileAvatarCollector.
 */
class ObserveProfileFlow(
    private val viewModel: HomeViewModel,
    private val navController: NavController,
    private val onClose: () -> Unit,
    private val context: Context,
    private val closeButtonType: CloseButtonType,
) {
    suspend operator fun invoke() = viewModel.uiFlow.onEach {
        ProfileAvatarCollector(navController, onClose, context, closeButtonType).invoke(it)
    }.collect()
}
