package com.quarefen.magicapp.ui.avatar.preview

import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import base.ViewEffect
import base.ViewEvent
import base.ViewState
import com.quarefen.magicapp.data.firebasedb.Post

class AvatarsPackPreviewViewModel(
    savedState: SavedStateHandle,
) : BaseViewModel<AvatarsPackPreviewViewModel.State, ViewEvent, ViewEffect>() {

    /**
     * Fails at construction if no "post" argument was passed in.
     */
    private val post: Post = savedState["post"]!!

    override fun createInitialState(): State {
        // Placeholder only; init replaces it with the passed post right away.
        return State(Post())
    }

    override fun onEvent(event: ViewEvent) {
    }

    init {
        setState { State(post) }
    }

    data class State(val avatar: Post) : ViewState
}
