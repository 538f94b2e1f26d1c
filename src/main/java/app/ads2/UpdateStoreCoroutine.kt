package app.ads2

/**
 * Keeps the account flags of the AI art state current: on every change of the stored user, whether
 * the user is anonymous and whether they signed in with an account.
 */
class UpdateStoreCoroutine(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        viewModel.userRepository.getUserState().collect {
            val anonymous = viewModel.userRepository.isAnonymousUser()
            val signedIn = viewModel.userRepository.isSignedInUser()
            viewModel.updateState { copy(isAnonymous = anonymous, hasAccount = signedIn) }
        }
    }
}
