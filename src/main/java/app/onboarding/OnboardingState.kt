package app.onboarding

/** The creation screen's state under the name the wallpaper sheet gives it. */
typealias OnboardingState = creation.events.CreationState
