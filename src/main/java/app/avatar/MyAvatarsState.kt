package app.avatar

import base.UiState
import com.quarefen.magicapp.data.firebasedb.Post

/**
 * The my-avatars screen: the user's avatar posts and avatar pack posts, each newest first; both
 * empty until the first load finishes.
 */
data class MyAvatarsState(
    val avatars: List<Post>,
    val cyveDexAvatars: List<Post>,
) : UiState
