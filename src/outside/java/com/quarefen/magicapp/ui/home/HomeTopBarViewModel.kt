/*
 * Keeps the home top bar state in step with billing and the current user, and turns button clicks
 * into one-shot navigation actions. Two coroutines started on Dispatchers.IO at construction fill
 * isPro continuously and user once. handleEvent maps UpgradeClicked and CloseClicked to actions
 * and ignores Other.
 */
package com.quarefen.magicapp.ui.home

import account.UserRepository
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import hometopbar.HomeTopBarEvent
import hometopbar.HomeTopBarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeTopBarViewModel(
    private val billingRepository: BillingRepository,
    private val userRepository: UserRepository,
) : BaseViewModel<HomeTopBarEvent, HomeTopBarState>() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            billingRepository.observeProStatus().collect { isPro ->
                setState { copy(isPro = isPro) }
            }
        }

        // The user is read only once, so a later sign-in or sign-out is not reflected in this
        // instance's state.
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.currentUser()
            setState { copy(user = user) }
        }
    }

    override fun createInitialState(): HomeTopBarState = HomeTopBarState()

    override fun handleEvent(event: HomeTopBarEvent) {
        when (event) {
            is HomeTopBarEvent.UpgradeClicked -> sendAction {
                HomeTopBarAction.NavigateToUpgrade
            }
            is HomeTopBarEvent.CloseClicked -> sendAction {
                HomeTopBarAction.Close
            }
            is HomeTopBarEvent.Other -> Unit
        }
    }
}
