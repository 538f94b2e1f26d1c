package onboarding

import qc.UiEvent

/**
 * What the first onboarding screen sends: an option picked, or Continue.
 */
internal sealed class OnboardingEvent : UiEvent

internal object ContinueClicked : OnboardingEvent()

/**
 * What the first onboarding screen is asked to do: open the next onboarding or the paywall.
 */
internal sealed class OnboardingEffect
