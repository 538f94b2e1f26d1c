package com.quarefen.magicapp.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable is written by hand, so adding a field means updating writeToParcel, createFromParcel,
 * hashCode and toString.
 */
data class User(
    val userURI: Uri?,
    val name: String,
) : Parcelable {

    /**
     * Parcel order is name then URI, the reverse of the constructor, and createFromParcel must
     * match it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(userURI, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Name comes first in the hash and the text form, unlike the constructor order
    override fun hashCode(): Int {
        return name.hashCode() * 31 + (userURI?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "User(name=$name, userURI=$userURI)"
    }

    /** The photo under the name the profile steps read. */
    val userUri: Uri? get() = userURI

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Read in the same order as writeToParcel writes
            val name = parcel.readString().orEmpty()
            val userURI = parcel.readParcelable<Uri>(Uri::class.java.classLoader)
            return User(userURI, name)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
