package app.video

import app.avatar.AvatarKind
import kotlinx.coroutines.flow.filter

/**
 * Reloads the video each time the user's events say an aging video is ready (the push that the
 * service's webhook sends).
 */
internal class CollectScreenStateCoroutine(
    private val viewModel: QualeTixViewModel,
) {
    suspend operator fun invoke() {
        viewModel.userRepository.userEventsFlow
            .filter { it == AvatarKind.AGING_VIDEO }
            .collect { viewModel.loadCreations() }
    }
}
