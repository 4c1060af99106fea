/*
 * Passes one redeemable product between Android components by writing its six fields to a Parcel
 * and reading them back through Creator. Both sides share one fixed order: idRedeem, title,
 * points, units, description, photo.
 */
package com.zalnerix.common.entities.uimodel.rewards.redeem

import android.os.Parcel
import android.os.Parcelable

data class RewardRedeemProduct(
    val idRedeem: String,
    val title: String,
    val points: Int,
    val units: Int,
    val description: String,
    val photo: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRedeemProduct> = Creator()
    }

    class Creator : Parcelable.Creator<RewardRedeemProduct> {
        /**
         * Mirrors the order in writeToParcel. The two Ints must be read between title and
         * description, or every later field is read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): RewardRedeemProduct {
            return RewardRedeemProduct(
                idRedeem = parcel.readString()!!,
                title = parcel.readString()!!,
                points = parcel.readInt(),
                units = parcel.readInt(),
                description = parcel.readString()!!,
                photo = parcel.readString()!!
            )
        }

        /**
         * Allocates a typed array whose slots are all null until the caller fills them.
         */
        override fun newArray(size: Int): Array<RewardRedeemProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(idRedeem)
            writeString(title)
            writeInt(points)
            writeInt(units)
            writeString(description)
            writeString(photo)
        }
    }
}
