/*
 * Drives the avatar screen by routing each AvatarEvent to analytics, state updates, navigation
 * effects or background jobs. Building it starts loading styles and categories at once. It also
 * starts two observers that run for the life of viewModelScope: one reloads data on repository
 * model events, and one hands avatar user events to navigation. Jobs receive the view model itself
 * and act through its state and effects.
 */
package app.avatar

import androidx.lifecycle.viewModelScope
import app.ads.AnalyticsEvent
import app.ads.CreateClickEvent
import app.ads.GalleryClickEvent
import app.analytics.Analytics
import app.avatar.store.CreationArgs
import app.base.BaseViewModel
import app.profile.PreferencesRepository
import app.repository.UserRepository
import app.ui.NavigationEffect
import app.ui.StateUpdate
import billing.BillingManager
import billing.BillingRepository
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaywallViewModel(val remoteConfig: RemoteConfig, val userRepository: UserRepository, val avatarRepository: CreationArgs, val preferences: PreferencesRepository, val billingRepository: BillingRepository, val analytic: Analytics) : BaseViewModel<AvatarEvent, AvatarState, Any>() {
    override fun onEvent(event: AvatarEvent) {
        when (event) {
            is ShowAvatars -> {
                // If the current state has no banner, an empty string is tracked as its name.
                this.analytic.track(AnalyticsEvent(this.avatarState.value.cyveDexBanner?.name ?: "", 15))
                this.sendEvent(NavigationEffect(14))
            }

            is ShowCreate -> {
                this.sendState(StateUpdate(20))
                this.analytic.track(CreateClickEvent)
                viewModelScope.launch(Dispatchers.IO, block = CreateClickedJob(this))
                // Offer the intro paywall to users without a purchase
                if (!(this.billingRepository as BillingManager).hasAnyPurchase() && this.remoteConfig.monetizeConfig().introOfferPaywall.enable) {
                    this.sendEvent(NavigationEffect(16))
                }
            }

            is ShowGallery -> {
                this.analytic.track(GalleryClickEvent)
                this.sendEvent(NavigationEffect(15))
            }

            is StyleSelection -> {
                // No dispatcher is given, so this job runs on viewModelScope's main dispatcher,
                // unlike the IO jobs around it.
                viewModelScope.launch(block = SelectStyleJob(this, event.style))
            }

            is CategorySelectedEvent -> {
                viewModelScope.launch(Dispatchers.IO, block = SelectCategoryJob(this, event.categoryUiModel))
            }
        }
    }

    override val initialState: AvatarState
        get() = AvatarState(false, false, emptyList(), false, emptyList(), null)

    /**
     * Styles and categories load in parallel on IO. Each call starts fresh jobs and does not
     * cancel earlier ones.
     */
    fun loadInitialData() {
        viewModelScope.launch(Dispatchers.IO, block = LoadStylesJob(this))
        viewModelScope.launch(Dispatchers.IO, block = LoadCategoriesJob(this))
    }

    init {
        loadInitialData()
        viewModelScope.launch(Dispatchers.IO, block = ObserveUserFlow(this))
        viewModelScope.launch(Dispatchers.IO, block = ObserveBillingFlow(this))
    }
}

/** The effects the avatar screen collects (the decompiled collectors' name). */
val PaywallViewModel.events get() = effect
