/*
 * Passes only AVATAR user events from the repository to a DelayedNavigator for this view model;
 * the filter drops all other kinds.
 */
package app.avatar

import kotlinx.coroutines.flow.filter
import app.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class ObserveUserFlow(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (viewModel.userRepository as UserRepositoryImpl).userEventsFlow.filter { it == AvatarKind.AVATAR }.collect(DelayedNavigator(viewModel))
    }
}
