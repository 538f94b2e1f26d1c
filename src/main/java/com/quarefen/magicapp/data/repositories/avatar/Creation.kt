package com.quarefen.magicapp.data.repositories.avatar

import android.net.Uri
import android.os.Parcelable
import com.quarefen.magicapp.data.PhotoPack
import com.quarefen.magicapp.data.firebasedb.Style
import kotlinx.parcelize.Parcelize

/**
 * The avatar generation being set up: the styles to generate, the title that becomes the pack's
 * token, the chosen gender, the picked photos and, when an existing pack was chosen or the photos
 * are uploaded, its photo pack. Kept in saved state across process death.
 */
@Parcelize
data class Creation(
    val styles: List<Style>,
    var token: String?,
    var gender: String?,
    val uris: ArrayList<Uri>,
    var photoPack: PhotoPack?,
) : Parcelable {

    // The screens read and write the same fields under these names.

    var title: String?
        get() = token
        set(value) {
            token = value
        }

    var packTitle: String?
        get() = token
        set(value) {
            token = value
        }

    val style: String?
        get() = token

    val uploads: ArrayList<Uri>
        get() = uris

    val cyveDex: PhotoPack?
        get() = photoPack
}
