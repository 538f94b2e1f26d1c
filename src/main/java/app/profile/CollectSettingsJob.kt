package app.profile

class CollectSettingsJob(
    private val viewModel: ProfileViewModel,
) {
    suspend fun run() {
        // Suspends for as long as the user state emits; each signed-in user refreshes the profile.
        viewModel.userRepository.getUserState().collect { user -> if (user != null) viewModel.loadUserPosts(user) }
    }
}
