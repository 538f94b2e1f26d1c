/*
 * QualeTix screen view model. On creation it starts collecting video config and screen state and
 * loads creations, all on Dispatchers.IO. onEvent turns ProcessStep values into a repository
 * reset, analytics tracking or a reducer call. It also applies loading changes to state, and it
 * tracks permission clicks before emitting state on the main dispatcher.
 */
package app.video

import androidx.lifecycle.viewModelScope
import app.ads.AnalyticsEvent
import app.qualetix.QualeTixRepository
import app.qualetix.QualeTixRepository2
import app.analytics.Analytics
import app.base.BaseViewModel
import app.profile.PreferencesRepository
import app.repository.UserRepository
import app.ui2.EmptyText
import app.cover.CoverUi
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import com.quarefen.magicapp.data.repositories.qualetix.Creation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QualeTixViewModel(
    val qualeTixRepository: QualeTixRepository,
    val analytic: Analytics,
    val remoteConfig: RemoteConfig,
    val storePreferences: PreferencesRepository,
    val userRepository: UserRepository,
) : BaseViewModel<QualeTixEvent, QualeTixState, Any>() {

    /**
     * The values are positional, so their order must follow QualeTixState's constructor.
     */
    override fun createInitialState(): QualeTixState = QualeTixState(
        EmptyText,
        EmptyText,
        null,
        null,
        true,
        null,
        CoverUi(placeholder = 2131230816),
        false,
        1.0f,
    )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            CollectVideoConfigCoroutine(this@QualeTixViewModel).invoke()
        }
        viewModelScope.launch(Dispatchers.IO) {
            CollectScreenStateCoroutine(this@QualeTixViewModel).invoke()
        }

        // The three coroutines run concurrently, so launch order does not decide which one starts
        // work first.
        loadCreations()
    }

    /**
     * Each call launches a separate load, so calling again while a load runs starts a second one
     * alongside it.
     */
    fun loadCreations() {
        viewModelScope.launch(Dispatchers.IO) {
            LoadQualeTixCoroutine(this@QualeTixViewModel).invoke()
        }
    }

    override fun onEvent(uiEvent: QualeTixEvent) {
        when (uiEvent) {
            is ProcessStep -> {
                when (uiEvent) {
                    // Replaces the repository's current creation with an empty one before emitting
                    // IdleEvent.
                    ProcessStep.empty -> {
                        (qualeTixRepository as QualeTixRepository2).creation = Creation(null, ArrayList(), null)
                        emit(IdleEvent.instance)
                    }

                    // These two steps leave both state and analytics untouched.
                    ProcessStep.loading,
                    ProcessStep.success -> Unit

                    ProcessStep.failure -> analytic.track(AnalyticsEvent.PremiumEvent)

                    ProcessStep.refresh -> analytic.track(AnalyticsEvent.ImageLimitEvent)

                    // Among the ProcessStep branches, retry is the only one that changes screen
                    // state, through QualeTixStateReducer(1).
                    ProcessStep.retry -> reduce(QualeTixStateReducer(1))

                    ProcessStep.idle -> analytic.track(AnalyticsEvent.CustomNotificationClick("aging", 21))
                }
            }
            is LoadingState -> reduce {
                // Only isLoading changes, and every other field is kept from the current state.
                copy(
                    isLoading = uiEvent.show,
                )
            }
            is PermissionNotifyState -> {
                // The state changes only after the click is sent to analytics.
                analytic.track(AnalyticsEvent.CustomNotificationClick(uiEvent.granted, "aging"))
                // launch returns at once, so onEvent finishes before EmitStateCoroutine, which is
                // given null, runs on Main.
                viewModelScope.launch(Dispatchers.Main, block = EmitStateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

}
