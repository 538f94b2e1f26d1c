/*
 * Tracks an analytics event on creation, marks the state loading and builds the page list on the
 * IO dispatcher. That build later publishes the list and clears loading. Each action launches a
 * ScopeHolder run on IO.
 */
package app.tormeza

import androidx.lifecycle.viewModelScope
import app.ads.AnalyticsEvent
import app.ads2.ScopeHolder
import app.analytics.Analytics
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui3.ShareUtils
import base.BaseViewModel

class OnboardingViewModel(
    val analytics: Analytics,
    val remoteConfig: RemoteConfig
) : BaseViewModel<OnboardingAction, ImageState, OnboardingEvent>() {

    init {
        analytics.track(AnalyticsEvent("interactive"))
        // initialState already holds the shared pages; buildItems replaces the list once remote
        // config has been read.
        updateState { copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            buildItems()
        }
    }

    /** The state and the screen effects under the names the dispatcher and collector read. */
    val stateFlow get() = state
    val events get() = effects

    override fun handleEvent(event: OnboardingAction) {
        // The only branch matches every action, so each action, duplicates included, launches its
        // own ScopeHolder run.
        when (event) {
            is OnboardingAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    ScopeHolder(this@OnboardingViewModel).invoke()
                }
            }
        }
    }

    override fun initialState(): ImageState {
        return ImageState(items = ShareUtils.getOnboardingPages())
    }

}
