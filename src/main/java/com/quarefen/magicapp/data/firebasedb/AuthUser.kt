/*
 * Email-and-password pair that Android can write to and read from a Parcel.
 */
package com.quarefen.magicapp.data.firebasedb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthUser(
    val email: String,
    val password: String
):Parcelable{
    /**
     * Both fields default to empty strings.
     */
    constructor() : this("", "")
}
