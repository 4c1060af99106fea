/*
 * Passes one redeemed reward between Android components by flattening its seven fields into a
 * Parcel and rebuilding it through Creator. writeToParcel and createFromParcel must use the same
 * field order and types, or the object is rebuilt from misaligned data.
 */
package com.zalnerix.common.entities.uimodel.rewards.home

import android.os.Parcel
import android.os.Parcelable

data class RedeemViewData(
    val date: String,
    val idRedeem: String,
    val idRewardRedeem: String,
    val description: String,
    val points: Int,
    val name: String,
    val photo: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemViewData> = Creator()
    }

    class Creator : Parcelable.Creator<RedeemViewData> {
        /**
         * Reads fields in the same order writeToParcel wrote them. The !! turns a null string read
         * into a NullPointerException rather than leaving a field null.
         */
        override fun createFromParcel(parcel: Parcel): RedeemViewData {
            return RedeemViewData(
                date = parcel.readString()!!,
                idRedeem = parcel.readString()!!,
                idRewardRedeem = parcel.readString()!!,
                description = parcel.readString()!!,
                points = parcel.readInt(),
                name = parcel.readString()!!,
                photo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RedeemViewData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This order is the Parcel layout, with points as the only Int, between description and name.
     * Any change here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(date)
            writeString(idRedeem)
            writeString(idRewardRedeem)
            writeString(description)
            writeInt(points)
            writeString(name)
            writeString(photo)
        }
    }
}
