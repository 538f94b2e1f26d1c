/*
 * Holds the images, the starting pager page and the loading flag of the avatar details view.
 */
package app.avatar2

import base.UiState
import com.quarefen.magicapp.data.firebasedb.Image

data class AvatarDetailsState(
    val images: List<Image>,
    val initialIndex: Int = 0,
    val isLoading: Boolean = false,
) : UiState
