/*
 * Holds whether the user is premium and their optional profile avatar.
 */
package app.home

import base.UiState

data class AvatarState(
    val isPremium: Boolean,
    val profileAvatar: String?
) :UiState{

    override fun toString(): String = "State(isPremium=$isPremium, profileAvatar=$profileAvatar)"
}
