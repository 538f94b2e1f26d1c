/*
 * Drives the creation results screen: on construction it reads prompt, style, post and tab from
 * the saved state, then either starts image generation for a post with no images or resolves the
 * existing post's image URLs and publishes it into state. UI events go through handleEvent, which
 * emits a one-shot effect or applies a reducer to CreationState; like, unlike and dislike then
 * continue into showAdsAndUpdate. showAdsAndUpdate and onAdDismissed both read the state's post
 * and selectedIndex to choose the image passed to updatePostImage. checkLimit combines the stored
 * image count, the remote free limit and premium status.
 */
package com.quarefen.magicapp.ui.creation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quarefen.magicapp.analytics.Analytics
import billing.BillingRepository
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.preferences.StorePreferences
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import com.quarefen.magicapp.data.repository.AuthRepository
import com.quarefen.magicapp.data.repository.UserRepository
import com.quarefen.magicapp.ui.base.BaseViewModel
import com.quarefen.magicapp.utils.AppLog
import com.quarefen.magicapp.utils.ImageStorage
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CreationResultsViewModel(
    private val repository: AuthRepository,
    private val userRepository: UserRepository,
    private val billingRepository: BillingRepository,
    private val storePreferences: StorePreferences,
    private val remoteConfig: IRemoteConfig,
    private val analytic: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CreationState, CreationEvent>() {

    private val prompt: String? = savedStateHandle["prompt"]
    private val style: Style? = savedStateHandle["style"]
    /**
     * post is a var because init replaces it with the result of uploadPostImages.
     */
    private var post: Post? = savedStateHandle["post"]
    private val tab: Int? = savedStateHandle["tab"]

    init {
        AppLog.log("CreationResultsViewModel : init $tab, $prompt, $style, $post")
        // In the existing-post path, observeUser and observeBilling start only after
        // uploadPostImages returns. In the generation path, generateImages runs in its own child
        // coroutine and does not delay them.
        viewModelScope.launch {
            // This branch needs prompt and style; the other branch uses only post and tab.
            if (post!!.images.isEmpty()) {
                val prompt = prompt!!
                val style = style!!
                AppLog.log("CreationResultsViewModel : generateImages $prompt, $style")

                viewModelScope.launch {
                    generateImages(prompt, style)
                }

            } else {
                post = uploadPostImages(post!!)
                // fromHistory is true only when tab is 1, and adId reuses the post title.
                // isAnonymous is false when there is no current user.
                setState {
                    copy(
                        isAnonymous = repository.currentUser()?.Q0() == true,
                        post = post!!,
                        fromHistory = tab != null && tab == 1,
                        adId = post!!.title
                    )
                }
            }

            viewModelScope.launch {
                observeUser()
            }

            viewModelScope.launch {
                observeBilling()
            }
        }
    }


    /**
     * Starts from a default Post so state.value.post is set before init publishes any other post.
     */
    override fun createInitialState(): CreationState {
        val post = Post()
        return CreationState(
            post = post
        )
    }

    /**
     * Returns true only for a non-premium user whose stored count has reached the remote limit; a
     * missing count reads as 0. Example: with limit 5, a count of 5 gives true and a count of 4
     * gives false. The count is read by blocking until the preferences flow emits its first value.
     */
    fun checkLimit(): Boolean {
        val count = runBlocking { storePreferences.getImagesCount.first() ?: 0 }

        AppLog.log("[Magic] : StorePreferences checkLimit count = $count")

        AppLog.log("[Magic] : StorePreferences checkLimit freeImageLimit = ${remoteConfig.freeImageLimit()}")

        return !userRepository.isPremium() && count >= remoteConfig.freeImageLimit()
    }

    override fun handleEvent(event: CreationEvent) {
        AppLog.log("[Magic] : CreationResultsViewModel handleEvents $event")
        when (event) {
            is CreationEvent.Back -> {
                sendEffect(ShowEventEffect(event))
            }

            is CreationEvent.Close -> {
                sendEffect(FinishEffect)
            }

            is CreationEvent.Regenerate -> {
                sendEffect(RetryEffect)
            }

            is CreationEvent.OpenGallery -> {
                sendEffect(OpenGalleryEffect)
            }

            is CreationEvent.Like -> {
                val selectedIndex = state.value.selectedIndex
                val post = event.post
                AppLog.log("[Magic] : CreationResultsViewModel updateClickedEvent")
                // When the current user's Q0 is true, only a login request is sent. Otherwise the
                // reducer updates state before showAdsAndUpdate reads it.
                if (repository.currentUser()!!.Q0()) {
                    sendEffect(LoginRequiredEffect)
                } else {
                    setState(ImageLikedReducer(selectedIndex, post))
                    showAdsAndUpdate(false)
                }
            }

            is CreationEvent.Dislike -> {
                val selectedIndex = state.value.selectedIndex
                val post = event.post
                setState(ImageDislikedReducer(selectedIndex, post))
                // Passing true means showAdsAndUpdate hands no selected image to updatePostImage.
                showAdsAndUpdate(true)
            }

            is CreationEvent.Unlike -> {
                val selectedIndex = state.value.selectedIndex
                val post = event.post
                setState(ImageUnlikedReducer(selectedIndex, post))
                showAdsAndUpdate(false)
            }

            is CreationEvent.SaveImage -> {
                val post = event.post
                val imageName = post.images[event.index].imageName!!

                viewModelScope.launch {
                    saveImage(post, imageName)
                }

                // The effect is sent straight after launching, without waiting for saveImage to
                // finish.
                sendEffect(ImageSavedEffect)
            }

            is CreationEvent.Share -> {
                sendEffect(ShareEffect)
            }

            is CreationEvent.ImageRemoved -> {
                // The reducer and onAdDismissed run without waiting for the launched handler.
                // onAdDismissed sees the post and selectedIndex left by ImageRemovedReducer.
                viewModelScope.launch { handleEventAsync(this@CreationResultsViewModel, event) }
                setState(ImageRemovedReducer)
                onAdDismissed()
            }

            is CreationEvent.AdDismissed -> {
                setState(ClearSelectionReducer)
                onAdDismissed()
            }

            is CreationEvent.RemoveAds -> {
                AppLog.log("[Magic] : CreationResultsViewModel RemoveAdsClicked")
                sendEffect(RemoveAdsEffect)
            }

            is CreationEvent.ShareStyle -> {
                val styleName = Uri.encode(state.value.post.promt)
                // Gson turns the style into JSON, and both values are URI-encoded before going
                // into ShareStyleEffect.
                val style = Uri.encode(Gson().toJson(state.value.post.style))
                sendEffect(ShareStyleEffect(styleName, style))
            }

            is CreationEvent.BecomePro -> {
                AppLog.log("[Magic] : CreationResultsViewModel becomePro")
                setState(BecomeProReducer)
                sendEffect(BecomeProEffect)
            }

            is CreationEvent.ShowAds -> {
                AppLog.log("[Magic] : CreationResultsViewModel showAds")
                viewModelScope.launch { loadAds(this@CreationResultsViewModel) }
            }

            is CreationEvent.AdShown -> {
                setState(AdShownReducer)
                sendEffect(AdShownEffect)
            }

            else -> {}
        }
    }

    /**
     * Checks three cases in order. Pro users, and users flagged isLimitReached for whom checkLimit
     * now returns false, get updatePostImage at once. Otherwise a reached limit sets isLoading,
     * and in every other case the ad becomes visible. Example: isPro false, isLimitReached false
     * and count 2 of limit 5 make checkLimit false, so isAdVisible is set.
     */
    fun showAdsAndUpdate(isDislike: Boolean) {
        AppLog.log("[Magic] : CreationResultsViewModel showAdsAndUpdate")

        val clearSelectedImage = state.value
        // This reads state after the caller's reducer has run. For a non-dislike, selectedIndex
        // must be inside images, or the list lookup throws.
        val selectedImage = if (!isDislike) {
            clearSelectedImage.post.images[clearSelectedImage.selectedIndex]
        } else {
            null
        }

        if (clearSelectedImage.isPro || (clearSelectedImage.isLimitReached && !checkLimit())) {
            val post = clearSelectedImage.post
            AppLog.log("[Magic] : CreationResultsViewModel updatePost")
            viewModelScope.launch { updatePostImage(post, selectedImage) }
        } else if (checkLimit()) {
            setState { copy(isLoading = true) }
        } else {
            setState { copy(isAdVisible = true) }
        }
    }


    // Resolves the storage download URLs of the post's images; only done for tab 0.
    private suspend fun uploadPostImages(post: Post): Post {
        if (tab == null || tab != 0) {
            return post
        }

        // The post is changed in place and the same instance is returned, so the caller gets the
        // original object with its URLs filled in.
        post.mainImageURL = ImageStorage.store(post.mainImageName, "gs://media-bucket.example/", null)

        for (image in post.images) {
            image.imageURL = ImageStorage.store(image.imageName, "gs://media-bucket.example/", null)
        }

        return post
    }

    /**
     * Clears isDislike first. The selected image is then passed to updatePostImage only when
     * images is non-empty and selectedIndex is in range; for example, 3 images with selectedIndex
     * 3 skip the update.
     */
    fun onAdDismissed() {
        AppLog.log("[Magic] : CreationResultsViewModel : adDismissedFullScreenContentEvent ${state.value.post.images}")

        setState { copy(isDislike = false) }
        if (state.value.post.images.isNotEmpty() &&
            state.value.selectedIndex < state.value.post.images.size) {

            val post = state.value.post
            val selectedImage = state.value.post.images[state.value.selectedIndex]
            AppLog.log("[Magic] : CreationResultsViewModel updatePost")
            viewModelScope.launch { updatePostImage(post, selectedImage) }
        }
    }

}
