/*
 * Drives the artwork result screen by turning each CreationEvent into effects, state updates or
 * coroutines on viewModelScope. Its starting arguments come from the SavedStateHandle.
 * createInitialState begins at index 0 with an empty Post. The update, refresh and variation
 * events write the edited post into state with a mode value of 0, 1 or 2, then call generateImage.
 * generateImage checks premium status and the free image limit before it launches PostLoadJob.
 * Both ad outcomes end in showNextImage, which reloads the image at the current index.
 */
package app.ui3

import app.callbacks2.ActionInvoker
import app.callbacks2.ActionLambda as ArgumentsAction
import app.analytics.Analytics
import app.ads.AnalyticsEvent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import billing.BillingManager as BillingRepositoryImpl
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import com.google.gson.Gson
import creation.events.AdFailedToLoad
import creation.events.AdPaid
import creation.events.BackClick
import creationstate.CloseClicked
import creation.events.CreationEvent
import creation.events.CreationState
import creationstate.DialogDismissed
import creationstate.DownloadClicked
import creationstate.EditClicked
import creation.events.GenerateVariations
import creationstate.PremiumClicked
import creation.events.Refresh
import creation.events.RemoveImageClicked
import creationstate.RetryClicked
import creationstate.SaveClicked
import creationstate.ShareClicked
import creation.events.UpdateClicked
import creationstate.UpgradeClicked
import effects.EffectAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import loading.LoadingEvent
import logging.Logger
import app.profile.ArtworkFilter
import app.profile.PreferencesRepository
import app.repository.AuthRepository
import repository.UserRepository
import app.ui2.ImageUploader

class ArtworkViewModel(
    val repository: AuthRepository,
    val userRepository: UserRepository,
    val billingRepository: BillingRepository,
    val storePreferences: PreferencesRepository,
    val remoteConfig: RemoteConfig,
    val analytic: Analytics,
    state: SavedStateHandle
): BaseViewModel<CreationEvent, CreationState, Any>() {

    /**
     * Each of these reads an optional saved argument, and a missing key leaves the property null.
     */
    val prompt: String? = state["prompt"]
    val style: Style? = state["style"]
    var post: Post? = state["post"]

    /**
     * uploadImages compares this with ArtworkFilter.Artworks.ordinal, so a null tab never matches
     * and uploads are skipped.
     */
    val tab: Int? = state["tab"]

    init {
        Logger.log("CreationResultsViewModel : init ${tab}, ${prompt}, ${style}, ${post}")

        // Loading starts as soon as the ViewModel is built, before any UI event arrives.
        viewModelScope.launch(block = LoadPostCoroutine(this, null))
    }

    /**
     * Mutates the given post in place and returns the same instance. On a matching tab,
     * mainImageURL is set first and then each image's imageURL in list order. Each upload suspends
     * before the next one starts.
     */
    suspend fun uploadImages(post: Post): Post {
        // Download URLs are only resolved on the artworks tab
        if (tab != ArtworkFilter.Artworks.ordinal) {
            return post
        }
        post.mainImageURL = ImageUploader.upload(
            post.mainImageName, "gs://images.example/", null
        )
        for (image in post.images) {
            image.imageURL = ImageUploader.upload(
                image.imageName, "gs://images.example/", null
            )
        }
        return post
    }

    /**
     * text is always null, style_selected is the string "true" or "false", and style is the title,
     * or null when no style is set.
     */
    fun trackArtCreated(post: Post) {
        analytic.logEvent(
            AnalyticsEvent(
                "ai_art_created", mapOf(
                    "text" to null,
                    "style_selected" to (post.style != null).toString(),
                    "style" to post.style?.title
                )
            ))
    }

    override fun handleEvent(event: CreationEvent) {
        Logger.log("[Magic] : CreationResultsViewModel handleEvents $event")
        when (event) {
            is BackClick -> setEffect(ActionInvoker(event, 14))
            is ShareClicked -> setEffect(EffectAction(25))
            is CloseClicked -> setEffect(EffectAction(26))
            is SaveClicked -> setEffect(EffectAction(27))

            is UpdateClicked -> {
                // The index is read before setState, so SetPostStateLambda receives the position
                // that was current when the event arrived.
                val index = (viewState.value as CreationState).index
                val post: Post = event.currentPost
                // currentUser!! throws if nobody is signed in. Anonymous users get effect 22, and
                // no generation starts.
                val authUser = repository.firebaseAuth.currentUser!!
                if (authUser.isAnonymous) {
                    setEffect(EffectAction(22))
                } else {
                    setState(SetPostStateLambda(index, post, 0))
                    generateImage(false)
                }
            }

            is Refresh -> {
                val index = (viewState.value as CreationState).index
                val post: Post = event.currentPost
                setState(SetPostStateLambda(index, post, 1))
                // Passing true means generateImage hands PostLoadJob a null image. Update and
                // GenerateVariations pass false, so they send the image at the current index.
                generateImage(true)
            }

            is GenerateVariations -> {
                val index = (viewState.value as CreationState).index
                val post: Post = event.currentPost
                setState(SetPostStateLambda(index, post, 2))
                generateImage(false)
            }

            is RemoveImageClicked -> {
                val post: Post = event.currentPost
                // Throws if event.index is outside images or that image has no name.
                val imageName = post.images[event.index].imageName!!
                // launch only starts ArtworkLoadJob, so effect 26 is emitted right away without
                // waiting for the job.
                viewModelScope.launch(block = ArtworkLoadJob(this, post, imageName, null))

                setEffect(EffectAction(26))
            }

            is DownloadClicked -> {
                setEffect(EffectAction(28))
            }

            is AdPaid -> {
                // AdPaid differs from AdFailedToLoad only in this revenue job and the loading
                // event value. Both then call showNextImage.
                viewModelScope.launch(block = AdRevenueJob(this, event, null))
                setState(LoadingEvent(16))
                showNextImage()
            }

            is AdFailedToLoad -> {
                setState(LoadingEvent(17))
                showNextImage()
            }

            is PremiumClicked -> setEffect(EffectAction(23))

            is EditClicked -> {
                val prompt = Uri.encode((viewState.value as CreationState).post.promt)
                // The style is serialised to JSON with Gson and URI-encoded like the prompt, so
                // both travel as plain strings in effect 14.
                val style = Uri.encode(Gson().toJson((viewState.value as CreationState).post.style))
                setEffect(ArgumentsAction(14, prompt, style))
            }

            is UpgradeClicked -> {
                setState(LoadingEvent(19))
                setEffect(EffectAction(23))
            }

            is RetryClicked -> {
                viewModelScope.launch(block = ReloadJob(this, null))
            }

            is DialogDismissed -> {
                setState(LoadingEvent(23))
                setEffect(EffectAction(24))
            }
        }
    }

    override fun createInitialState(): CreationState {
        val post = Post()
        return CreationState(
            isAnonymous = false,
            hasAccount = false,
            isPremium = false,
            isFirstSession = true,
            reachedLimitImage = false,
            isLoading = false,
            error = null,
            index = 0,
            post = post,
            update = "",
            showRewardedPopup = false,
            adLoading = false,
            failAd = false,
            isAiAvatarResult = false,
            title = null
        )
    }

    fun isImageLimitReached(): Boolean {
        // runBlocking blocks the calling thread until ImageCountLoader yields the count. The cast
        // throws if the injected repository is not a BillingManager. Example: with a free limit of
        // 3 and no purchase, a count of 3 returns true and 2 returns false. Any purchase returns
        // false.
        val imageCount: Int = runBlocking(block = ImageCountLoader(this, null))
        return !(billingRepository as BillingRepositoryImpl).hasAnyPurchase() && imageCount >= remoteConfig.freeImageLimit()
    }

    fun generateImage(firstSession: Boolean) {

        val value: CreationState = (viewState.value as CreationState)
        // With firstSession false, index must lie inside post.images or this lookup throws.
        val image: Image? = if (!firstSession) value.post.images[value.index] else null

        // Premium users skip the limit check because || short-circuits. Example: with isPremium
        // and isFirstSession both false, the else branch calls isImageLimitReached once and picks
        // 21 when the limit is reached, else 22. When only isFirstSession is true and the limit is
        // reached, the check runs twice, and each call blocks.
        if (value.isPremium || (value.isFirstSession && !isImageLimitReached())) {
            viewModelScope.launch(block = PostLoadJob(this, value.post, image, null))
        } else {
            if (isImageLimitReached()) {
                setState(LoadingEvent(21))
            } else {
                setState(LoadingEvent(22))
            }
        }
    }

    fun showNextImage() {
        // The loading event is set before the state is read. The job is launched only when index
        // points inside images, so an empty list or an index equal to size launches nothing.
        setState(LoadingEvent(20))
        val value: CreationState = (viewState.value as CreationState)
        if (value.post.images.isNotEmpty() && value.index < value.post.images.size) {
            viewModelScope.launch(
                block = PostLoadJob(
                    this,
                    (viewState.value as CreationState).post,
                    (viewState.value as CreationState).post.images[(viewState.value as CreationState).index],
                    null
                )
            )
        }
    }
}
