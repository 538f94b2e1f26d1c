package app.aging

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.ads.AnalyticsEvents
import app.analytics.Analytics
import app.navigation.Navigator
import app.qualetix.QualeTixRepository2
import app.repository.UserRepository
import app.video.VideoGenerateRepository
import base.BaseViewModel
import billing.BillingRepository
import com.quarefen.magicapp.data.Gender
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Screen model of the aging video creation: the user picks a gender, then the photos; a
 * subscriber's photos are uploaded and the video is requested, others are sent to the paywall.
 */
class QualeTixViewModel(
    val userRepository: UserRepository,
    val qualeTixRepository: VideoGenerateRepository,
    val analytics: Analytics,
    val billingManager: BillingRepository,
    val remoteConfig: RemoteConfig,
    val qualeTixGenerator: QualeTixGenerator,
) : BaseViewModel<QualeTixEvent, QualeTixState, QualeTixChoiceEvent>() {

    /** The screen's one-shot effects. */
    val events: Flow<QualeTixChoiceEvent> get() = effect

    init {
        val images = getCreation().images
        // As for the avatars, 10 to 20 photos are asked for, less those already picked.
        updateState {
            copy(
                genders = Gender.values().map { it.name.lowercase() },
                imagesRange = 10 - images.size..20 - images.size,
            )
        }
        viewModelScope.launch {
            CollectStateFlow(this@QualeTixViewModel).invoke()
        }
    }

    override fun createInitialState() = QualeTixState(
        genders = emptyList(),
        isGenderChosen = false,
        imagesRange = 10..20,
        error = null,
        uploadInfo = null,
        isPremium = false,
    )

    /**
     * Throws if no creation has been set: the aging tab sets one before it opens this screen.
     */
    fun getCreation() = (qualeTixRepository as QualeTixRepository2).creation!!

    /** Screen events go through the event queue to [onEvent]. */
    fun onScreenEvent(event: QualeTixEvent) = setEvent(event)

    /** Runs the navigation effects for as long as the screen collects them. */
    suspend fun collectSaveEvents(navController: NavHostController, context: Context) {
        CollectSaveEvents(this, Navigator(navController), context).invoke()
    }

    /** The premium flag from the billing state. */
    fun checkPurchases(isPremium: Boolean) {
        updateState { copy(isPremium = isPremium) }
    }

    /** Upload progress: [index] images out of [total]. */
    fun setProgress(index: Int, total: Int) {
        updateState { copy(uploadInfo = UploadInfo(index, total)) }
    }

    /** Applies a state change handed over by the generation steps. */
    fun sendEvent(reducer: (QualeTixState) -> Any?) = updateState(reducer)

    override fun onEvent(event: QualeTixEvent) {
        when (event) {
            // Nothing is started on opening: the state is set up in init.
            QualeTixEvent.ScreenOpened -> Unit

            QualeTixEvent.OnBackPressed -> {
                // A chosen gender is reset first; otherwise the screen is left.
                if (currentState.isGenderChosen) {
                    getCreation().gender = null
                    updateState { copy(isGenderChosen = false) }
                } else {
                    sendEffect(QualeTixChoiceEvent.CanGoBack)
                }
            }

            QualeTixEvent.DismissError -> updateState { copy(error = null) }

            PhotoUploadEvent -> analytics.track(AnalyticsEvents.UPLOAD_PHOTOS)

            is GenderChosen -> {
                getCreation().gender = event.gender
                updateState { copy(isGenderChosen = true) }
            }

            is ImagesChosen -> {
                val creation = getCreation()
                // At most 20 photos are kept, taken from the front of the new choice.
                val room = 20 - creation.images.size
                creation.images.addAll(if (event.images.size <= room) event.images else event.images.subList(0, room))
                if (creation.images.size < 10) {
                    updateState { copy(imagesRange = 10 - creation.images.size..20 - creation.images.size) }
                } else if (!currentState.isPremium) {
                    sendEffect(UpgradeToPremium)
                } else {
                    sendEffect(QualeTixChoiceEvent.GenerateVideo)
                    viewModelScope.launch(Dispatchers.IO) {
                        GenerateVideoLambda(this@QualeTixViewModel).invoke()
                    }
                }
            }
        }
    }
}
