/*
 * Snapshot of the profile screen's UI state: account and loading flags, the last error, untyped
 * lists of artworks, avatars, avatar packs and tabs, the current user and the selected pager
 * index.
 */
package profile

import base.UiState
import com.quarefen.magicapp.ui.profile.data.ProfileContract.ProfileUser

data class ProfileState(
    val isAnonymous: Boolean,
    val hasAccount: Boolean,
    val isPremium: Boolean,
    val isLoading: Boolean,
    val isLoadingAvatars: Boolean,
    val userImageAdded: Boolean,
    val error: Throwable?,
    val artworks: List<*>,
    val avatars: List<*>,
    val avatarPacks: List<*>,
    val user: ProfileUser,
    val rename: Boolean,
    val needToUpdateDashboard: Boolean,
    val pagerIndex: Int,
    val tabs: List<*>,
) : UiState
