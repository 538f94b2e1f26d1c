/*
 * Drives the home screen's bottom tabs, connectivity errors and analytics through a HomeState and
 * a stream of effects. At construction it builds the tab list from remote-config switches, stores
 * it in state, and starts four background collectors that run on their own. A PageSelected event
 * checks connectivity, raises an internet-error effect when offline, and then logs the selected
 * route. Screen-open actions are handed to a ScreenOpenCoroutine on the IO dispatcher.
 */
package app.home

import app.analytics.Analytics
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import app.qualetix.QualeTixRepository
import app.profile.PreferencesRepository
import base.BaseViewModel
import base.UiEvent
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import com.quarefen.magicapp.MagicApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.navigation.Screen

class AvatarViewModel(
    val analytics: Analytics,
    val preferencesRepository: PreferencesRepository,
    private val remoteConfig: RemoteConfig,
    val qualeTixRepository: QualeTixRepository
) : BaseViewModel<UiEvent, HomeState, Any>() {

    val openedScreens = mutableSetOf<String>()

    /** Signals sent when a result popup is raised (see [HomeStateCollector]). */
    @JvmField
    val adEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** The effects ([HomeEvent]s) the home screen collects. */
    val events get() = effect

    init {

        // The AI avatar tab always comes first; the aging video and art tabs follow in that order,
        // each only when its switch is on. For example, with qualeTix enabled and arts off, the
        // list is [AI_AVATAR, AGING_VIDEO].
        val list = mutableListOf<HomeBottomTab>()
        list.add(HomeBottomTab(Screen.AI_AVATAR, R.string.ai_avatar_title, R.drawable.ic_ai_avatar))
        if (remoteConfig.qualeTix().enable) {
            list.add(HomeBottomTab(Screen.AGING_VIDEO, R.string.aging_video, R.drawable.ic_aging_video))
        }

        if (remoteConfig.showArts()) {
            list.add(HomeBottomTab(Screen.AI_ART, R.string.ai_art, R.drawable.ic_ai_art))
        }
        // Only tabScreens changes; copy keeps every other field of the initial state.
        setState { copy(tabScreens = list) }

        // Each result flag and the aging creations get their own coroutine, so a stream that
        // never emits does not block the others.
        viewModelScope.launch(Dispatchers.Default) { collectMainFlow(this@AvatarViewModel) }
        viewModelScope.launch(Dispatchers.Default) { collectAgingFlow(this@AvatarViewModel) }
        viewModelScope.launch(Dispatchers.Default) { collectArtFlow(this@AvatarViewModel) }
        viewModelScope.launch(Dispatchers.Default) { ObserveAgingCreations(this@AvatarViewModel)() }
    }

    override fun onEvent(event: UiEvent) {
        when (event) {
            is PageSelected -> {

                val context: Context? = MagicApp.instance
                val connectivityManager =
                    (context ?: MagicApp.instance).getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // Offline means there is no active network, or the active network reports it is
                // not connected.
                val isConnected = activeNetwork != null && activeNetwork.isConnected
                if (!isConnected) {
                    // The error effect does not end the handling, so the route below is logged
                    // even when offline.
                    setEffect { ShowInternetError(ErrorData(titleResId = R.string.error, messageResId = R.string.no_internet_connection)) }
                }

                val route = event.route
                viewModelScope.launch(Dispatchers.Default) {
                    analytics.logEvent("startup_screen") {
                        param("name", route)
                    }
                }
            }
        }
    }

    /** Sends the effect [builder] makes (the decompiled collectors' name). */
    fun updateScreenState(builder: () -> Any?) = setEffect(builder)

    /** A tab's screen was shown: it is logged once per view model. */
    fun onAction(action: ScreenOpenedAction) {
        // The coroutine is built with this view model, the screen name and a null third argument.
        viewModelScope.launch(Dispatchers.IO, block = ScreenOpenCoroutine(this, action.screenName, null))
    }

    /**
     * Starts with empty collections, three false flags and a null last field; the init block then
     * fills in the tabs.
     */
    override fun createInitialState() = HomeState(emptySet(), emptyList(), false, false, false, null)
}
