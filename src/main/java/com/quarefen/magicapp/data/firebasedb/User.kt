/*
 * Parcelable user record holding a name and an optional Uri; the no-argument constructor gives an
 * empty name and a null Uri.
 */
package com.quarefen.magicapp.data.firebasedb

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val name: String,
    val userURI: Uri? = null
) : Parcelable {
    constructor() : this("", null)
}
