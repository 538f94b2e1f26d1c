/*
 * Parcelable record of a photo set, so it can travel in intents or bundles.
 */
package com.quarefen.magicapp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoPack(
    val id: String?,
    val imagesUrls: List<String>,
    val imageNames: List<String>,
    val gender: String,
    val token: String,
    val title: String,
    val trained: Boolean,
    val creationTime: Long
) : Parcelable {
    /**
     * Builds a new pack with no id, an empty token, `trained` set to false and `creationTime` 0;
     * the title stays empty unless one is given.
     */
    constructor(
        uris: List<String>,
        imageNames: ArrayList<String>,
        gender: String,
        title: String = "",
    ) : this(
        id = null,
        imagesUrls = uris,
        imageNames = imageNames,
        gender = gender,
        token = "",
        title = title,
        trained = false,
        creationTime = 0L
    )
}
