/*
 * UI state holding the single post chosen by the avatar loaders.
 */
package avatar

import com.quarefen.magicapp.data.firebasedb.Post
import state.UiState

data class State(
    val avatar: Post
) : UiState
