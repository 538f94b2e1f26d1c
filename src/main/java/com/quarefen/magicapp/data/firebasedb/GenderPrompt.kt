/*
 * Pairs a gender label with its list of styles and flattens both into an Android Parcel. It is
 * also annotated for Gson and kotlinx serialization. Writing and the Parcel constructor must keep
 * the same order: gender, style count, then each style.
 */
package com.quarefen.magicapp.data.firebasedb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class GenderPrompt(
    @SerializedName("gender")
    val gender: String,
    @SerializedName("styles")
    val styles: List<Style>
) : Parcelable {
    // Styles are stored as a count followed by each style's own parcel data
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { Style.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        // The count tells the reading constructor how many styles to rebuild from the parcel.
        parcel.writeInt(styles.size)
        for (style in styles) {
            style.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val CUSTOM = "Custom"
        /**
         * JvmField exposes CREATOR as a static field, as Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GenderPrompt> = object : Parcelable.Creator<GenderPrompt> {
            override fun createFromParcel(parcel: Parcel): GenderPrompt {
                return GenderPrompt(parcel)
            }

            override fun newArray(size: Int): Array<GenderPrompt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
