/*
 * Backs the profile screen. On creation it seeds the premium flag, launches loading of images,
 * avatars and posts, resolves the signed-in user's photo, and keeps hasPremium in step with the
 * billing premium flow. User events become navigation effects, or coroutines that save, delete,
 * upload or refresh. Several of these coroutines write state through setState copies, and they may
 * finish in any order. resolvePostImageUrls sorts posts newest first and fills in their image URLs
 * in place. parseStoredUser turns a stored photo URI into the user shown in state.
 */
package com.quarefen.magicapp.ui.profile

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.User
import com.quarefen.magicapp.ui.profile.data.ProfileContract
import contract.ProfileEvent
import contract.ProfileViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import profile.ProfileEffect
import profile.StorePreferences
import repository.UserRepository
import util.AppLog
import util.ImageStorage
import java.util.UUID

class ProfileViewModel(
    private val userRepository: UserRepository,
    private val billingRepository: BillingRepository,
    private val preferences: StorePreferences,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ProfileEvent, ProfileViewState, ProfileEffect>() {

    /**
     * If the "tab" argument is missing, this falls back to 0.
     */
    private val tab: Int = savedStateHandle.get<Int>("tab") ?: 0

    init {
        // This synchronous read gives hasPremium a value at once, before the premium flow below
        // emits anything.
        setState { copy(hasPremium = billingRepository.hasPremium()) }
        AppLog.log("[Magic] : getListImages ")
        viewModelScope.launch { getListImages() }

        AppLog.log("[Magic] : getAvatars ")
        viewModelScope.launch { getAvatars() }
        viewModelScope.launch { getUpdatedPosts() }

        // A signed-in user is required here, because the !! throws NullPointerException when
        // currentUser is null. The name passed on is read from the current state, which at this
        // point still comes from the initial ProfileUser.
        if (userRepository.currentUser!!.photoUrl != null) {
            AppLog.log("[Magic] : ProfileViewModel userRepository.currentUser!!.photoUrl = ${userRepository.currentUser!!.photoUrl}")
            AppLog.log("[Magic] : ProfileViewModel viewState.value.user.name = ${viewState.value.user.name}")
            parseStoredUser(
                User(
                    name = viewState.value.user.name,
                    userURI = userRepository.currentUser!!.photoUrl,
                ),
            )
        }

        // flowOn(Main) moves only the upstream emissions to the main thread. The collect block
        // itself runs on IO, and each emitted value replaces hasPremium.
        viewModelScope.launch(Dispatchers.IO) {
            billingRepository.premiumUpdates()
                .flowOn(Dispatchers.Main)
                .collect {
                    AppLog.log("[Magic] : premiumUpdates $it")
                    setState {
                        copy(
                            hasPremium = it,
                        )
                    }
                }
        }
    }

    override fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.Back -> {
                sendEffect(ProfileEffect.NavigateBack)
            }

            is ProfileEvent.OpenEditor -> {
                sendEffect(ProfileEffect.OpenEditor)
            }

            is ProfileEvent.ShowPaywall -> {
                sendEffect(ProfileEffect.ShowPaywall)
            }

            is ProfileEvent.ErrorToast -> {
                AppLog.log("[Magic] : ErrorToast exception null")
                sendEffect(ProfileEffect.ShowError(event))
            }

            is ProfileEvent.Loading -> {
                sendEffect(ProfileEffect.ShowLoading)
                // The loading effect is sent first, and the avatar reset then runs in its own
                // coroutine.
                viewModelScope.launch { resetAvatars() }
            }

            is ProfileEvent.Saving -> {
                viewModelScope.launch { saveProfile(event) }
            }

            is ProfileEvent.Deleting -> {
                // The event is recorded in state before the delete call. The refresh is launched
                // only after delete has returned.
                setState { copy(isDeleting = event) }
                userRepository.delete(event.post)
                viewModelScope.launch { refreshProfile() }
            }

            is ProfileEvent.ImageInputChanged -> {
                AppLog.log("[Magic] : ProfileViewModel ProfileContract.Event.ImageInputChanged")
                val data = event.imageByteArray
                // Each upload gets a fresh random UUID name, so two uploads of the same bytes are
                // stored under different names.
                val imageName = UUID.randomUUID().toString()
                viewModelScope.launch {
                    uploadImage(data, imageName)
                }
            }

            is ProfileEvent.Refresh -> {
                AppLog.log("[Magic] : getListImages ")
                viewModelScope.launch {
                    getListImages()
                }
            }
        }
    }

    /**
     * A null list returns an empty list, and the success line is logged in that case too. Sorting
     * by createdAt descending turns createdAt values 5, 9, 2 into 9, 5, 2. The returned list is a
     * new list, but it holds the same Post objects, so the URL assignments change the callers'
     * posts as well.
     */
    private suspend fun resolvePostImageUrls(posts: List<Post>?): List<Post> {
        val list = posts?.sortedByDescending { it.createdAt } ?: run {
            AppLog.log("[Magic] : getUpdatedPosts Success")
            return emptyList()
        }
        list.forEach { post ->
            AppLog.log("[Magic] : getUpdatedPosts mainImageName ${post.mainImageName}")
            post.mainImageURL = ImageStorage.getUrl(
                filename = post.mainImageName,
                firebaseFolderStorage = "gs://images.example/",
                localFileName = null,
            )
            // Each nested image gets its URL resolved one at a time, in the same way as the main
            // image.
            post.images.forEach { image ->
                image.imageURL = ImageStorage.getUrl(
                    filename = image.imageName,
                    firebaseFolderStorage = "gs://images.example/",
                    localFileName = null,
                )
                AppLog.log("[Magic] : getUpdatedPosts image = $image")
            }
        }
        AppLog.log("[Magic] : getUpdatedPosts Success")
        return list
    }

    override fun createInitialState(): ProfileViewState {
        // The arguments are positional, so their order must match ProfileViewState's constructor
        // exactly.
        return ProfileViewState(
            true,
            false,
            false,
            true,
            true,
            false,
            null,
            emptyList(),
            emptyList(),
            ProfileContract.ProfileUser(),
            true,
            0,
        )
    }

    /**
     * This works inside a launched coroutine, so state updates only after the storage lookup
     * finishes. When a file name can be taken from the URI, storage resolves the URL. Otherwise
     * the raw URI string is used.
     */
    fun parseStoredUser(user: User) {
        viewModelScope.launch {

            var image: String? = null
            AppLog.log("[Magic] : Profile parseStoredUser user = $user")
            AppLog.log("[Magic] : Profile parseStoredUser userURI = ${user.userURI?.toString()}")
            val imageName = ImageStorage.getImageNameFromUrl(user.userURI?.toString())
            AppLog.log("[Magic] : Profile parseStoredUser getImageNameFromUrl = $imageName")

            // The fallback runs only when the extracted name is null or empty. For example, a URI
            // whose extracted name is empty skips the storage lookup and keeps the URI's own
            // string.
            imageName?.takeIf { it.isNotEmpty() }?.let {
                image = ImageStorage.getUrl(
                    filename = imageName,
                    firebaseFolderStorage = "gs://storage.example/",
                    localFileName = "profile_image_urls",
                )
            } ?: run {
                if (user.userURI != null) {
                    image = user.userURI.toString()
                }
            }

            AppLog.log("[Magic] : Profile parseStoredUser image = $image")

            val profileUser = ProfileContract.ProfileUser(
                user.name,
                user.userURI,
            )
            // When no image string was found, uri keeps the userURI given to the constructor.
            if (image != null) {
                profileUser.uri = Uri.parse(image!!)
            }

            setState {
                copy(
                    user = profileUser,
                )
            }
        }
    }
}
