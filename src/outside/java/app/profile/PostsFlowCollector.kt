/*
 * Collects the repository's postsFlow, wrapped in ConflatedFlow, into StateCollector with 1.
 * flowOn moves only the upstream onto Dispatchers.Main, so the collector runs in the caller's
 * context.
 */
package app.profile

import billing.ConflatedFlow
import app.data.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class PostsFlowCollector(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.userRepository as UserRepositoryImpl
        val flow = ConflatedFlow(repository.postsFlow, 1).flowOn(Dispatchers.Main)
        val collector = StateCollector(viewModel, 1)
        flow.collect(collector)
    }
}
