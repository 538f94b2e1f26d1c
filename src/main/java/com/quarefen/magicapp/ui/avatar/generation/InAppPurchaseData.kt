/*
 * Carries a purchase's token, SKU, avatar count and quantity between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must use the same field order, and
 * hashCode and toString are written by hand.
 */
package com.quarefen.magicapp.ui.avatar.generation

import android.os.Parcel
import android.os.Parcelable

data class InAppPurchaseData(
    val avatarCount: Int,
    val purchaseQuantity: Int,
    val purchaseToken: String,
    val sku: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Folds token, SKU, avatarCount and purchaseQuantity with multiplier 31, so two equal
     * instances, which match on all four fields, hash alike.
     */
    override fun hashCode(): Int {
        var result = purchaseToken.hashCode()
        result = result * 31 + sku.hashCode()
        result = result * 31 + avatarCount.hashCode()
        return result * 31 + purchaseQuantity.hashCode()
    }

    override fun toString(): String =
        "InAppPurchaseData(purchaseToken=$purchaseToken, sku=$sku, avatarCount=$avatarCount, purchaseQuantity=$purchaseQuantity)"

    /**
     * Writes token, SKU, avatarCount, purchaseQuantity in this order; createFromParcel reads them
     * back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(purchaseToken)
        dest.writeString(sku)
        dest.writeInt(avatarCount)
        dest.writeInt(purchaseQuantity)
    }

    companion object CREATOR : Parcelable.Creator<InAppPurchaseData> {
        override fun createFromParcel(parcel: Parcel): InAppPurchaseData {
            val purchaseToken = parcel.readString()
            val sku = parcel.readString()
            val avatarCount = parcel.readInt()
            val purchaseQuantity = parcel.readInt()
            // The fields are read in parcel order, but the constructor takes the counts first; the
            // !! throws if a null string was parcelled.
            return InAppPurchaseData(avatarCount, purchaseQuantity, purchaseToken!!, sku!!)
        }

        override fun newArray(size: Int): Array<InAppPurchaseData?> {
            return arrayOfNulls(size)
        }
    }
}
