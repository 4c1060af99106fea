/*
 * Carries one execution entry and lets Android pass it between components as a Parcelable:
 * writeToParcel writes its four fields and CREATOR rebuilds them.
 */
package com.zalnerix.common.entities.api.training.workout

import android.os.Parcel
import android.os.Parcelable

data class Execution(
    val color: String,
    val id: Int,
    val idLanguage: Int,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Execution> = object : Parcelable.Creator<Execution> {
            // Fields are read in exactly the order writeToParcel writes them; a null string makes
            // the !! throw.
            override fun createFromParcel(parcel: Parcel) = Execution(
                color = parcel.readString()!!,
                id = parcel.readInt(),
                idLanguage = parcel.readInt(),
                name = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Execution?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(color)
            writeInt(id)
            writeInt(idLanguage)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
