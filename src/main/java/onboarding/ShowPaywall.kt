/*
 * Effect making CollectEffects open the paywall with this placement.
 */
package onboarding

import dd.CloseButtonType

internal data class ShowPaywall(val placement: CloseButtonType) : OnboardingEffect()
