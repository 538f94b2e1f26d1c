/*
 * Feeds UserRepository2's user-state flow into a UserCollector with tag 1 until the flow ends.
 */
package app.home

import app.repository.UserRepository2

class ObserveSubscriptionStatus(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() = (viewModel.userRepository as UserRepository2).getUserState()
        .collect(UserCollector(viewModel, 1))
}
