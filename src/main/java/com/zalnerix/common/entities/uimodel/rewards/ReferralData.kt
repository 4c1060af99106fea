/*
 * Holds a referral's name, type and optional QR code values, and writes them to and reads them
 * back from a Parcel.
 */
package com.zalnerix.common.entities.uimodel.rewards

import android.os.Parcel
import android.os.Parcelable

data class ReferralData(
    val nameReferral: String,
    val typeReferrals: ReferralType,
    val qrCode: String? = null,
    val qrCodeLink: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ReferralType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameReferral)
        // Writing the name rather than the ordinal makes reading depend on constant names, not
        // their order.
        parcel.writeString(typeReferrals.name)
        parcel.writeString(qrCode)
        parcel.writeString(qrCodeLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralData> {
        override fun createFromParcel(parcel: Parcel): ReferralData {
            return ReferralData(parcel)
        }

        override fun newArray(size: Int): Array<ReferralData?> {
            return arrayOfNulls(size)
        }
    }
}
