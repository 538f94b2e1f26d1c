/*
 * Collects the QualeTix repository's items into a HomeStateCollector wrapped by a FilterCollector,
 * updating the given AvatarViewModel. The upstream item flow runs on Dispatchers.Main, while
 * collection stays in the caller's context.
 */
package app.home

import app.profile.FilterCollector
import app.qualetix.QualeTixRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ObserveAgingCreations(
    private val viewModel: AvatarViewModel,
) {
    suspend operator fun invoke() =
        (viewModel.qualeTixRepository as QualeTixRepository2).getItems
            .flowOn(Dispatchers.Main)
            .collect(FilterCollector(HomeStateCollector(viewModel, 0), 10))
}
