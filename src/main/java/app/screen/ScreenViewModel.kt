package app.screen

/** The profile screen's view model, under the name the profile's composable lambdas cast to. */
typealias ScreenViewModel = app.profile.ProfileViewModel
