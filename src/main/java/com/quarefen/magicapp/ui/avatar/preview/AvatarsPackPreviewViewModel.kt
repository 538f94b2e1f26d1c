/*
 * Shows one Post as the screen state, starting from an empty Post. A post handed over through
 * saved state is shown at once; otherwise a loader picked by the showAvatar or showCyveDex flag is
 * started on the IO dispatcher and given this view model. loadPost replaces the whole state with
 * the post it receives.
 */
package com.quarefen.magicapp.ui.avatar.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.profile.PreferencesRepository
import app.repository.UserRepository
import avatar.AvatarPostsLoader
import avatar.NonEmptyAvatarPostsLoader
import avatar.State
import base.BaseViewModel
import base.ViewEffect
import base.ViewEvent
import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AvatarsPackPreviewViewModel(
    val preferences: PreferencesRepository,
    val userRepository: UserRepository,
    private val analytics: Analytics,
    savedState: SavedStateHandle,
) : BaseViewModel<ViewEvent, State, ViewEffect>() {

    /**
     * The post passed in; without one ("post=null" from the my-avatars screen) the newest avatar
     * post or avatar pack post is loaded into it.
     */
    var post: Post? = savedState["post"]
    /**
     * A missing flag counts as false, so with no post and neither flag set nothing is loaded and
     * the empty Post stays.
     */
    private val showAvatar: Boolean = savedState.get<Boolean>("showAvatar") ?: false
    private val showCyveDex: Boolean = savedState.get<Boolean>("showCyveDex") ?: false

    override fun createInitialState(): State {
        return State(Post())
    }

    /**
     * Events are ignored; the state changes only in init and loadPost.
     */
    override fun onEvent(event: ViewEvent) {
    }

    init {
        // Copied to a local so the non-null smart cast holds, since post is a mutable var.
        val passed = post
        if (passed != null) {
            setState { State(passed) }
        } else if (showAvatar) {
            viewModelScope.launch(Dispatchers.IO) { AvatarPostsLoader(this@AvatarsPackPreviewViewModel).load() }
        } else if (showCyveDex) {
            viewModelScope.launch(Dispatchers.IO) { NonEmptyAvatarPostsLoader(this@AvatarsPackPreviewViewModel).load() }
        }
    }

    /**
     * Shows the loaded post.
     */
    fun loadPost(post: Post) {
        setState { State(post) }
    }
}
