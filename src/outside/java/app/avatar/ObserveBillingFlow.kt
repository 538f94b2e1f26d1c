package app.avatar

import app.repository.UserRepositoryImpl
import billing.ConflatedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ObserveBillingFlow(val viewModel: PaywallViewModel) : suspend CoroutineScope.() -> Unit {
    /**
     * The repository is cast to UserRepositoryImpl, so other implementations fail; collection runs
     * on Dispatchers.Main, whatever dispatcher launched it.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        ConflatedFlow((viewModel.userRepository as UserRepositoryImpl).modelEventsFlow, 1).flowOn(Dispatchers.Main).collect(LifecycleCounterState(viewModel, 1))
}
