package app.poll

import onboarding.ContinueClicked
import onboarding.OnboardingViewModel
import onboarding.Selected
import onboarding.State

/** The onboarding poll's view model, under the name the poll screen uses. */
internal typealias PollViewModel = OnboardingViewModel

/** The poll's state, under the name the poll screen uses. */
internal typealias PollState = State

/** The options as key and text pairs. */
internal val State.options get() = items

/** The key of the chosen option, null until one is picked. */
internal val State.selectedOption get() = selected

/** Picks the option with [key]. */
internal fun OnboardingViewModel.selectOption(key: String) = setEvent(Selected(key))

/** The Continue button. */
internal fun OnboardingViewModel.onContinueClicked() = setEvent(ContinueClicked)
