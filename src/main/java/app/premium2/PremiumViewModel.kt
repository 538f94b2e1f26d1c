/*
 * A screen view model that builds its state from the billing, user and preference repositories.
 * Construction fills account and purchase flags in one setState step. It then starts two
 * independent coroutines: one keeps forwarding purchase updates through an EventCollector, and one
 * reads the fast-generation preference once. The two coroutines can finish in either order.
 */
package app.premium2

import androidx.lifecycle.viewModelScope
import app.avatar.StateUpdater
import app.base.BaseViewModel
import app.base.UiEvent
import app.base.UiState
import billing.BillingManager as BillingManagerImpl
import billing.BillingRepository
import app.paywall.EventCollector
import app.profile.PreferencesRepository
import app.repository.AuthRepository
import app.repository.UserRepository2
import app.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PremiumViewModel(
    repository: AuthRepository,
    preferences: PreferencesRepository,
    userRepository: UserRepository2,
    billingRepository: BillingRepository
) : BaseViewModel<UiEvent, UiState, Any>() {
    val preferences: PreferencesRepository
    val userRepository: UserRepository2
    val billingRepository: BillingRepository

    /**
     * The fields are assigned before setState, so the update lambda can read them whenever
     * setState runs it.
     */
    init {
        this.preferences = preferences
        this.userRepository = userRepository
        this.billingRepository = billingRepository
        setState {
            // The receiver is the current state, cast to PremiumState; isLoading and error are
            // carried over unchanged by copy.
            val premiumState = this as PremiumState
            val isPremium = (this@PremiumViewModel.billingRepository as BillingManagerImpl).hasAnyPurchase()
            val userRepositoryImpl = this@PremiumViewModel.userRepository as UserRepositoryImpl
            val isAnonymous = userRepositoryImpl.isAnonymousUser()
            val hasAccount = userRepositoryImpl.isSignedInUser()
            // A null user id becomes an empty string, so the state never holds null here.
            val userId = userRepositoryImpl.getUserId() ?: ""
            val billingManager = this@PremiumViewModel.billingRepository as BillingManagerImpl
            premiumState.copy(
                isAnonymous = isAnonymous,
                hasAccount = hasAccount,
                isPremium = isPremium,
                userId = userId,
                hideInAppForPremiumUsers = billingManager.subscriptionsWhenOwned,
                hideInAppForFreeUsers = billingManager.subscriptionsWhenEmpty,
            )
        }
        // This coroutine collects purchases for as long as viewModelScope is active, so it stops
        // when the view model is cleared.
        viewModelScope.launch {
            (this@PremiumViewModel.billingRepository as BillingManagerImpl).observePurchases()
                .collect(EventCollector(this@PremiumViewModel, 11))
        }
        viewModelScope.launch {
            // first() takes only the current stored value, so later preference changes are not
            // picked up here.
            val enabled = this@PremiumViewModel.preferences
                .getter(PreferencesRepository.fastAvatarGenerationEnabledKey)
                .first()
            setState(StateUpdater(enabled, 9))
        }
    }

    override fun onEvent(event: UiEvent) {
        TODO()
    }

    override fun initialState(): UiState {
        // The starting state has every flag false, an empty user id and no error, until the init
        // block replaces it.
        return PremiumState(false, false, false, false, "", false, false, false, null)
    }
}
