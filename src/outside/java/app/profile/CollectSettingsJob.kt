package app.profile

class CollectSettingsJob(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run() {
        // Suspends for as long as userState emits, forwarding each value to collector kind 3.
        viewModel.userRepo.userState.collect(ViewModelCollector(viewModel, 3))
    }
}
