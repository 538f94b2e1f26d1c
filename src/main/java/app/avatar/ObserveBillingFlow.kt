/*
 * Every model event from the repository re-runs loadInitialData, and conflate keeps only the
 * latest pending event. Requires userRepository to be a UserRepositoryImpl.
 */
package app.avatar

import app.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ObserveBillingFlow(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        (viewModel.userRepository as UserRepositoryImpl).modelEventsFlow.conflate().flowOn(Dispatchers.Main).collect { viewModel.loadInitialData() }
}
