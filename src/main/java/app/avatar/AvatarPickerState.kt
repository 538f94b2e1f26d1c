/*
 * Holds untyped avatar and avatar-pack lists as one immutable UI state.
 */
package app.avatar

import mvi.UiState

data class AvatarPickerState(val avatars: List<Any?>, val avatarPacks: List<Any?>) : UiState {
    override fun toString(): String = "State(avatars=$avatars, avatarPacks=$avatarPacks)"
}
