package tormeza

/** The interactive onboarding's view model, under the name the click callbacks cast to. */
typealias OnboardingViewModel = app.tormeza.OnboardingViewModel
