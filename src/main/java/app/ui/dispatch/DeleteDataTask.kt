package app.ui.dispatch

import app.state.AccountRefreshEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Starts the account data deletion: hands the view model the event whose handler deletes the
 * user's data and then the auth account.
 */
class DeleteDataTask(
    private val viewModel: SettingsViewModel,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setEvent(AccountRefreshEvent)
    }
}
