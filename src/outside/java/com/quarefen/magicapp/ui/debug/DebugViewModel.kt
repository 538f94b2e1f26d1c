/*
 * Builds the debug screen state from three sources. It takes a one-time snapshot of user flags
 * from UserRepository at construction, follows a continuous PRO status stream from billing, and
 * reads the debug panel preference from DataStore once. Both launched coroutines write
 * isDebugPanelVisible, so the value shown is whichever write lands last.
 */
package com.quarefen.magicapp.ui.debug

import account.AuthRepository
import account.UserRepository
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import debugstate.DebugEvent
import debugstate.DebugState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import settings.PreferenceFlowCollector
import settings.StorePreferences

class DebugViewModel(
    private val repository: AuthRepository,
    private val preferences: StorePreferences,
    private val userRepository: UserRepository,
    private val billingRepository: BillingRepository
) : BaseViewModel<DebugEvent, DebugState>() {

    init {
        // Load user data from repository
        setState {
            // The repository calls run synchronously inside setState during construction, and a
            // null current user leaves userId as an empty string.
            copy(
                isPremium = userRepository.isPremium(),
                isTestMode = userRepository.isTestMode(),
                isLoggedIn = userRepository.isLoggedIn(),
                userId = userRepository.currentUser()?.P0() ?: ""
            )
        }
        
        // Observe PRO status from the billing repository
        viewModelScope.launch {
            // collect suspends for the life of viewModelScope and reapplies each emitted PRO
            // status to isDebugPanelVisible.
            billingRepository.observeProStatus().collect { isPremium ->
                setState {
                    copy(isDebugPanelVisible = isPremium)
                }
            }
        }

        viewModelScope.launch {
            PreferenceFlowCollector(
                preferences.observe(preferences.dataStore).data,
                StorePreferences.DEBUG_PANEL_KEY,
                false
            )
                .first() // Get the current value from DataStore
                .let { debugEnabled ->
                    setState {
                        copy(isDebugPanelVisible = debugEnabled)
                    }
                }
        }
    }

    override fun createInitialState(): DebugState = DebugState()

    override fun handleEvent(event: DebugEvent) {
        when (event) {

        }
    }

}
