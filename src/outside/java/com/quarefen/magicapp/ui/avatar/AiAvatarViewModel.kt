/*
 * Builds the state for the avatar-style screen and starts avatar generation. At creation, one IO
 * coroutine gathers the active styles, the user's newest post and the premium flag, then writes
 * them to state in a single setState on Main. A second IO coroutine runs observeAvatars alongside
 * it. onEvent routes UI actions: back navigates, select launches selectStyle, and generate raises
 * isLoading before generateAvatar runs on IO.
 */
package com.quarefen.magicapp.ui.avatar

import androidx.lifecycle.viewModelScope
import avatardata.IAvatarRepository
import avatarui.AiAvatarState
import avatarui.PostOrder
import avatarui.StyleOrder
import base.BaseViewModel
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import defaults.defaultAvatarStyles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AvatarStyle
import model.RepositoryResult
import prefs.UserPreferences
import userdata.IUserRepository

class AiAvatarViewModel(
    private val remoteConfig: IRemoteConfig,
    private val userRepository: IUserRepository,
    private val avatarRepository: IAvatarRepository,
    private val preferences: UserPreferences
) :
    BaseViewModel<AiAvatarState, AiAvatarEvent>() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to the bundled styles when remote config has no usable active style
            val styles = remoteConfig.avatarStyles()
                .styles
                .filter { it.active == 1L && it.image != null && it.title != null && it.phrase != null }
                .sortedWith(StyleOrder())
                .takeIf { it.isNotEmpty() }
                ?.map { AvatarStyle.from(it) } ?: defaultAvatarStyles
            // maxByOrNull keeps the post with the greatest date whatever the PostOrder sort did,
            // and gives null avatars when there are no posts.
            val avatars = fetchPosts().maxByOrNull { it.date }
            // Only the first emitted premium value is read, so later changes to the preference do
            // not update isFreemium here.
            val isFreemium = preferences.isPremium.first().not()
            // Loading ran on IO; state is applied back on the Main dispatcher.
            withContext(Dispatchers.Main) {
                setState {
                    copy(
                        avatars = avatars,
                        styles = styles,
                        isFreemium = isFreemium
                    )
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The launched coroutine's own scope is passed, so anything observeAvatars launches in
            // it is cancelled along with viewModelScope.
            observeAvatars(this)
        }
    }

    private suspend fun fetchPosts(): List<Post> {
        // A non-success result and a null success list both become an empty list, so init never
        // sees a failure.
        return when (val res = userRepository.loadUserItems()) {
            is RepositoryResult.Success -> res.data?.sortedWith(PostOrder()) ?: emptyList()
            else -> emptyList()
        }
    }

    override fun onEvent(event: AiAvatarEvent) {
        when (event) {
            is AiAvatarEvent.Back -> navigate(Navigation.Back)
            is AiAvatarEvent.Select -> viewModelScope.launch { selectStyle(event.style) }
            is AiAvatarEvent.Generate -> {
                // isLoading is set before the IO launch, so the loading state is in place before
                // generateAvatar starts.
                setState { copy(isLoading = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    generateAvatar()
                }
            }
        }
    }

    override fun createInitialState(): AiAvatarState {
        return AiAvatarState()
    }
}
