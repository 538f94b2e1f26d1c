package app.splash

import com.quarefen.magicapp.data.ErrorData

/**
 * Offline: the splash state takes the connection error dialog's route and its error, which
 * SplashActivity shows.
 */
internal fun showConnectionError(viewModel: SplashViewModel, route: String, error: ErrorData) {
    viewModel.setState { copy(route = route, error = error) }
}

/**
 * Hands the chosen first screen to SplashActivity through the splash state.
 */
internal fun navigate(viewModel: SplashViewModel, route: String) {
    viewModel.setState { copy(route = route) }
}
