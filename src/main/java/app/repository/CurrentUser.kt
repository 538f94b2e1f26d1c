package app.repository

import com.quarefen.magicapp.data.PhotoPack

/**
 * What the repository knows of the signed-in user: the photo packs (trained avatar models) made
 * from their photos.
 */
data class CurrentUser(
    val photoPacks: List<PhotoPack>,
)
