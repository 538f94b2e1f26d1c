/*
 * Home view model that, on creation, starts background collection of billing purchases and
 * subscription status and, when a user is present, uploads the profile image. Top-bar clicks
 * become actions, onEvent turns them into navigation effects, and ObserveProfileFlow reads those
 * effects through uiFlow.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.UiEvent
import app.base.UiState
import billing.BillingRepository
import app.repository.UserRepository
import app.repository.UserRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    val billingRepository: BillingRepository,
    val userRepository: UserRepository,
) : BaseViewModel<UiEvent, AvatarState, Any>() {

    override fun createInitialState(): AvatarState = AvatarState(true, null)

    /**
     * Both collectors run on Dispatchers.IO and stay suspended while their flows emit, ending when
     * viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            ObserveBillingPurchases(this@HomeViewModel).invoke()
        }

        viewModelScope.launch(Dispatchers.IO) {
            ObserveSubscriptionStatus(this@HomeViewModel).invoke()
        }

        // getUser runs synchronously on the thread that constructs the view model; with no user,
        // no upload is started.
        val user = (userRepository as UserRepository2).getUser()
        if (user != null) viewModelScope.launch(Dispatchers.IO) {
            UploadProfileImage(user, this@HomeViewModel).invoke()
        }
    }

    /**
     * ResetAction (sent by purchase) emits NavigateHomeEvent, RefreshAction (sent by proceed)
     * emits NavigateBackEvent, and ClearAction (sent by onLogoClick) emits nothing.
     */
    override fun onEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is ResetAction -> emit(NavigateHomeEvent.instance)
            is RefreshAction -> emit(NavigateBackEvent.instance)
            is ClearAction -> Unit
        }
    }

    /** The effects the top bar's screen collects. */
    val uiFlow get() = effect

    /** The logo button: no action. */
    fun onLogoClick() = setEvent(ClearAction.instance)

    /** The Pro button. */
    fun purchase() = setEvent(ResetAction.instance)

    /** The profile avatar. */
    fun proceed() = setEvent(RefreshAction.instance)

}
