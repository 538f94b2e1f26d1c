/*
 * Holds ProfileUser, a profile name plus an optional photo Uri that can be written to and read
 * back from a Parcel.
 */
package com.quarefen.magicapp.ui.profile.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

object ProfileContract {

    data class ProfileUser(
        val name: String,
        var userURI: Uri?
    ): Parcelable {
        /**
         * Reads the name and then the Uri, the order writeToParcel uses. A null name makes the !!
         * throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(Uri::class.java.classLoader),
        ) {
        }

        /** The photo first, then the name: the order the profile view model's steps use. */
        constructor(photo: Uri?, name: String) : this(name, photo)

        /** The photo under the names the profile steps read and set. */
        var photo by this::userURI
        /**
         * A second alias of userURI, so writes through photo, userUri or userURI all change one
         * field.
         */
        var userUri by this::userURI

        /**
         * The write order must stay in step with the Parcel constructor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeParcelable(userURI, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProfileUser> {
                override fun createFromParcel(parcel: Parcel): ProfileUser {
                    return ProfileUser(parcel)
                }

                override fun newArray(size: Int): Array<ProfileUser?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
