/*
 * Holds one scale difficulty entry of four integer ids, a name and two picture URIs, made
 * Parcelable by writing the ints first, then the strings.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScaleDifficulty(
    val id: Int,
    val idLanguage: Int,
    val idScaleBorg: Int,
    val idScaleDificulty: Int,
    val name: String,
    val uriPicture: String,
    val uriPictureCDN: String) : Parcelable {

    /**
     * The four ints go first and the three strings after; createFromParcel must read in exactly
     * this order or fields shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(idLanguage)
        dest.writeInt(idScaleBorg)
        dest.writeInt(idScaleDificulty)
        dest.writeString(name)
        dest.writeString(uriPicture)
        dest.writeString(uriPictureCDN)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScaleDifficulty> {
        override fun createFromParcel(parcel: Parcel): ScaleDifficulty {
            // Each string read is asserted non-null, so a null name or URI written here throws on
            // read.
            return ScaleDifficulty(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<ScaleDifficulty?> {
            return arrayOfNulls(size)
        }
    }
}
