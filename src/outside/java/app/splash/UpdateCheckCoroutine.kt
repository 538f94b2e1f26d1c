package app.splash

/**
 * Splash step that refreshes promo data through the view model.
 */
suspend private fun updateCheckCoroutine(viewModel: SplashViewModel) = viewModel.refreshPromo()
