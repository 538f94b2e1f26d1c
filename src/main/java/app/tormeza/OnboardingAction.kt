package app.tormeza

/** What the interactive onboarding's screen sends to its view model. */
sealed class OnboardingAction

/** The page's button was pressed: the next page, or the paywall after the last page. */
object ButtonClicked : OnboardingAction()
