/*
 * Holds one style record that Gson (through the SerializedName keys) and kotlinx serialization can
 * map, and that Android can pass between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable number
 * is written after an Int flag (0 for null, 1 for present), while strings go in directly.
 * Reordering fields on only one side shifts every later read.
 */
package com.quarefen.magicapp.data.firebasedb

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Style(
    var active: Long,
    var id: Long?,
    var image: String?,
    var title: String?,
    var phrase: String?,
    @SerializedName("phrase_male")
    var phraseMale: String? = null,
    var position: Float?,
    var negative: String? = null,
    @SerializedName("negative_male")
    var negativeMale: String? = null,
    var seed: Int? = null,
    @SerializedName("seed_male")
    var seedMale: Int? = null,
    var gender: String? = null,
    var video: String? = null,
    var cover: String? = null,
    @SerializedName("cover_type")
    var coverType: String? = null
) : Parcelable {
    /**
     * No-argument constructor: active 0, id 0, empty image, title and phrase, position 0F, and
     * null for every other field.
     */
    constructor() : this(0L, 0L, "", "", "", null, 0F)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Style> = object : Parcelable.Creator<Style> {
            override fun createFromParcel(parcel: Parcel): Style {
                // Arguments are read in constructor order, so each read must line up with the
                // matching write below. A 0 flag produces null without reading the number that
                // would follow it.
                return Style(
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Gives an array of the requested size filled with nulls, so Array<Style?> is the
            // element type.
            override fun newArray(size: Int): Array<Style?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the content holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(active)
        // For example, id = 5 writes 1 and then 5L, while a null id writes only 0.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(phrase)
        dest.writeString(phraseMale)
        if (position == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(position!!)
        }
        dest.writeString(negative)
        dest.writeString(negativeMale)
        // seed and seedMale each get their own flag, so either one can be null without the other.
        if (seed == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(seed!!)
        }
        if (seedMale == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(seedMale!!)
        }
        dest.writeString(gender)
        dest.writeString(video)
        dest.writeString(cover)
        dest.writeString(coverType)
    }
}
