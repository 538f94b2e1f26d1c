package app.home

import app.analytics.Analytics
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import app.qualetix.QualeTixRepository
import app.profile.PreferencesRepository
import base.BaseViewModel
import base.UiEvent
import base.UiState
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import help.HelpScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.Screen

class AvatarViewModel(
    private val analytics: Analytics,
    private val preferences: PreferencesRepository,
    private val remoteConfig: RemoteConfig,
    private val qualeTixRepository: QualeTixRepository
) : BaseViewModel<UiEvent, UiState, Any>() {

    private val previewAssets = mutableSetOf<PreviewAsset>()

    init {

        // Tab order follows insertion: the AI avatar tab always comes first, and the aging video
        // and arts tabs are added only when remote config enables them.
        val list = mutableListOf<HomeBottomTab>()
        list.add(HomeBottomTab(Screen.AI_AVATAR, R.string.ai_avatar_title, R.drawable.ic_ai_avatar))
        if (remoteConfig.qualeTix().enable) {
            list.add(HomeBottomTab(Screen.AGING_VIDEO, R.string.aging_video, R.drawable.ic_aging_video))
        }

        if (remoteConfig.showArts()) {
            list.add(HomeBottomTab(Screen.AI_ART, R.string.ai_art, R.drawable.ic_ai_art))
        }
        setState { copy(bottomTabs = list) }

        // Each preference stream gets its own coroutine, so a stream that never emits does not
        // block the others. collectLatest drops work on a value once a newer one arrives.
        viewModelScope.launch(Dispatchers.Default) {
            preferences.observePreviewNonExpiredAssets().collectLatest {
                setState {
                    copy(nonExpiredAssets = it)
                }
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            preferences.observeMainFlow().collectLatest {
                setState {
                    // The temporary avatar wins whenever it is set, and the stored avatar is used
                    // only when tempAvatar is null.
                    copy(
                        isPremium = it.isPremium,
                        profileAvatar = it.tempAvatar ?: it.avatar
                    )
                }
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            preferences.observeAgingFlow().collectLatest {
                setState { copy(videos = it.videos) }
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            preferences.observeArtsFlow().collectLatest {
                setState { copy(arts = it.arts) }
            }
        }
    }

    override fun onEvent(event: UiEvent) {
        when (event) {
            is PageSelected -> {

                val context = HelpScreen.appContext()
                val connectivityManager =
                    (context ?: HelpScreen.appContext())?.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                val isConnected = activeNetwork != null && activeNetwork.isConnected
                // Being offline only raises the ShowNoInternet effect. It does not stop the
                // analytics event below from being logged.
                if (!isConnected) {
                    setEffect { ShowNoInternet }
                }

                // The route is read here, outside the launched coroutine, so the coroutine
                // captures only the string and not the event.
                val route = event.route
                viewModelScope.launch(Dispatchers.Default) {
                    analytics.logEvent("startup_screen") {
                        param("name", route)
                    }
                }
            }
        }
    }

    override fun createInitialState() = HomeState(emptySet(), emptyList(), false, false, false, null)
}
