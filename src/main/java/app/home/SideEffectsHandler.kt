package app.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's launched effect: applies the view model's events to navigation and the
 * selected tab ([syncScreenState]). The continuation argument is the decompiled callers' and is
 * not used.
 */
class SideEffectsHandler(
    private val viewModel: AvatarViewModel,
    private val navigator: NavHostController,
    private val selectedRoute: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncScreenState(viewModel, navigator, selectedRoute)
}
