package com.quarefen.magicapp.data.repositories.qualetix

import android.net.Uri
import android.os.Parcelable
import com.quarefen.magicapp.data.PhotoPack
import kotlinx.parcelize.Parcelize

/**
 * The aging video being set up: the chosen gender, the picked photos and, once they are
 * uploaded, the photo pack built from them. Kept in saved state across process death.
 */
@Parcelize
data class Creation(
    var gender: String?,
    val images: ArrayList<Uri>,
    var photoPack: PhotoPack?,
) : Parcelable
