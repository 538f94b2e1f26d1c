package app.tormeza

/**
 * What the interactive onboarding asks its screen to do: move the pager, or leave for the paywall.
 */
sealed class OnboardingEvent

/** Scrolls the pager to [page]. */
data class ProgressEvent(val page: Int) : OnboardingEvent()

/** Opens the paywall and closes the onboarding. */
object FinishEvent : OnboardingEvent()
