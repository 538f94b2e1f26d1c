/*
 * Defines a post record that is read from and written to Firebase and also carried as a
 * Parcelable, with nested `Image` and `Style` values. `mainImageURL` is excluded from database
 * writes. `writeToParcel` writes fields in a fixed order and calls each nested object's own
 * `writeToParcel`. `createFromParcel` must read them back in exactly that order, or every later
 * field would be read from the wrong bytes.
 */
package com.quarefen.magicapp.data.firebasedb

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.Exclude

data class Post(
    val date: Long? = null,
    val id: String?,
    val images: List<Image>,
    val mainImageName: String,
    @get:Exclude
    var mainImageURL: String? = null,
    val promt: String,
    val style: Style?,
    val userID: String,
    val title: String? = null,
    val cyveDexId: String? = null
) : Parcelable {
    /**
     * Firebase uses this constructor for deserialization, so every non-null field gets an empty or
     * zero default.
     */
    constructor() : this(
        date = 0L,
        id = null,
        images = emptyList(),
        mainImageName = "",
        mainImageURL = "",
        promt = "",
        style = Style(),
        userID = "",
        title = "",
        cyveDexId = ""
    )

    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            // The reads mirror `writeToParcel` one-to-one; the `!!` reads expect fields that were
            // written non-null.
            return Post(
                date = if (parcel.readInt() == 0) null else parcel.readLong(),
                id = parcel.readString(),
                images = MutableList(parcel.readInt()) { Image.CREATOR.createFromParcel(parcel) },
                mainImageName = parcel.readString()!!,
                mainImageURL = parcel.readString(),
                promt = parcel.readString()!!,
                style = if (parcel.readInt() != 0) Style.CREATOR.createFromParcel(parcel) else null,
                userID = parcel.readString()!!,
                title = parcel.readString(),
                cyveDexId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 presence flag comes before the optional long, so a null date adds only the flag.
        dest.writeInt(if (date == null) 0 else 1)
        date?.let { dest.writeLong(it) }
        dest.writeString(id)
        // The count comes first so the reader can build a list of that size; for example, 2 means
        // two `Image` records follow in a row.
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(mainImageName)
        dest.writeString(mainImageURL)
        dest.writeString(promt)
        // As with date, the flag tells the reader whether a `Style` record follows.
        dest.writeInt(if (style == null) 0 else 1)
        style?.writeToParcel(dest, flags)
        dest.writeString(userID)
        dest.writeString(title)
        dest.writeString(cyveDexId)
    }
}
