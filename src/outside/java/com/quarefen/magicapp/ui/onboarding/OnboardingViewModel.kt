/*
 * Drives the onboarding pager: Next advances currentPage and asks the UI to scroll to it. Next on
 * the last page, or Skip at any point, routes to sign-in or home depending on login state.
 */
package com.quarefen.magicapp.ui.onboarding

import account.UserRepository
import base.BaseViewModel
import onboardingmodel.OnboardingEvent
import onboardingmodel.OnboardingState

class OnboardingViewModel(private val userRepository: UserRepository) :
    BaseViewModel<OnboardingEvent, OnboardingState>() {

    override fun createInitialState(): OnboardingState = OnboardingState.initial()

    override fun handleEvent(event: OnboardingEvent) {
        when (event) {
            is OnboardingEvent.Next -> {
                // The last index is pages.size - 1. With three pages, Next on page 0 or 1
                // advances, and on page 2 it leaves onboarding.
                if (uiState.value.currentPage != uiState.value.pages.size - 1) {
                    setState { copy(currentPage = currentPage + 1) }
                    sendAction { OnboardingAction.ScrollToPage(uiState.value.currentPage) }
                } else {
                    // This uses the same login-based routing as Skip, so both exits from
                    // onboarding land on the same screen for a given user.
                    if (userRepository.isLoggedIn().not()) {
                        sendAction { OnboardingAction.NavigateToSignIn }
                    } else {
                        sendAction { OnboardingAction.NavigateToHome }
                    }
                }
            }

            is OnboardingEvent.Skip -> {
                if (userRepository.isLoggedIn().not()) {
                    sendAction { OnboardingAction.NavigateToSignIn }
                } else {
                    sendAction { OnboardingAction.NavigateToHome }
                }
            }
        }
    }
}
