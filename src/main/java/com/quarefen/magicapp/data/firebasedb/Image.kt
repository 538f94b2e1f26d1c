/*
 * Defines an image record that is stored in the Firebase Realtime Database and passed between
 * Android components as a Parcelable. `imageURL` is left out of database writes by `@get:Exclude`.
 * `writeToParcel` and `createFromParcel` must keep the same field order: name, URL, then the
 * optional seed.
 */
package com.quarefen.magicapp.data.firebasedb

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.Exclude

data class Image(
    val imageName: String?,
    @get:Exclude
    var imageURL: String? = null,
    val seed: Int? = null
) : Parcelable {
    /**
     * Firebase needs this no-argument constructor to build instances when reading from the
     * database.
     */
    constructor() : this(imageName = "", imageURL = "")

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(
                imageName = parcel.readString(),
                imageURL = parcel.readString(),
                seed = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageName)
        dest.writeString(imageURL)
        // A 0/1 flag comes before the seed, so `createFromParcel` reads a second int only when the
        // flag is nonzero; a null seed takes one int instead of two.
        if (seed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seed)
        }
    }
}
