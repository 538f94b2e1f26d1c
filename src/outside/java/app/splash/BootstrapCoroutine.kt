package app.splash

/**
 * Splash step that syncs the user's subscription state.
 */
suspend private fun bootstrapCoroutine(viewModel: SplashViewModel) = viewModel.syncUserSubscription()
