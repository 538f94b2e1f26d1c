/*
 * Effect telling CollectEffects to navigate to this route string.
 */
package onboarding

internal data class ShowOnboarding(val route: String) : OnboardingEffect()
