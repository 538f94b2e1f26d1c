/*
 * Reads a post and an optional selected image URL from saved navigation state, then publishes the
 * post's images with the position to open first. The state starts empty and is filled once, in
 * init.
 */
package com.quarefen.magicapp.ui.avatar.details

import androidx.lifecycle.SavedStateHandle

import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post

import base.BaseViewModel
import base.ViewEvent
import base.ViewState

import kotlin.math.max

class AvatarDetailsViewModel(savedState: SavedStateHandle) : BaseViewModel() {
    data class State(
        val images: List<Image>,
        val initialIndex: Int,
    ) : ViewState

    override fun createInitialState() = State(images = emptyList(), initialIndex = 0)

    override fun handleEvent(event: ViewEvent) {}

    /**
     * The non-null assertion throws if the "post" key is absent; this and selectUrl must stay
     * declared above init, which reads both.
     */
    private var post: Post = savedState["post"]!!
    private val selectUrl: String? = savedState["selectUrl"]

    init {
        val images = post.images
        // Falls back to the first image when the selected URL is not found.
        val index = images.indexOfFirst { it.imageURL == selectUrl }
        // indexOfFirst returns -1 on no match, so max(-1, 0) gives 0, while a match at index 3
        // stays 3.
        setState { copy(images = images, initialIndex = max(index, 0)) }
    }
}
