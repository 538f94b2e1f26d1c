/*
 * Event carrying the option key that OnboardingViewModel stores as selected.
 */
package onboarding

internal data class Selected(val key: String) : OnboardingEvent()
