/*
 * Carries a purchase token, SKU, avatar count and purchase quantity between Android components as
 * a Parcelable. writeToParcel writes the four fields, and the nested Creator rebuilds them.
 * CREATOR is exposed through @JvmField as the static field the platform looks up.
 */
package com.quarefen.magicapp.data.ai_avatar

import android.os.Parcel
import android.os.Parcelable

data class InAppPurchaseData(
    val purchaseToken: String,
    val sku: String,
    val avatarCount: Int,
    val purchaseQuantity: Int
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(purchaseToken)
        parcel.writeString(sku)
        parcel.writeInt(avatarCount)
        parcel.writeInt(purchaseQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InAppPurchaseData> {
        override fun createFromParcel(parcel: Parcel): InAppPurchaseData {
            return InAppPurchaseData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InAppPurchaseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppPurchaseData> = Creator()
    }
}
