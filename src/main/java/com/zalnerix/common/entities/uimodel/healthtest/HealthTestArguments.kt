/*
 * Carries a health test's name, description and type in a Parcel, written and read in that same
 * fixed order.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import android.os.Parcel
import android.os.Parcelable

data class HealthTestArguments(
    val nameTest : String? = null,
    val description : String ? = null,
    val typeHealthTest: ProfileTabCustomizationType
): Parcelable {
    companion object CREATOR : Parcelable.Creator<HealthTestArguments> {
        override fun createFromParcel(parcel: Parcel): HealthTestArguments {
            // Arguments are positional, so the reads must follow the write order in writeToParcel.
            // The two strings may be null and stay null after the round trip. The type travels as
            // its name, and a missing name throws on !!.
            return HealthTestArguments(
                parcel.readString(),
                parcel.readString(),
                ProfileTabCustomizationType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<HealthTestArguments?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nameTest)
        dest.writeString(description)
        dest.writeString(typeHealthTest.name)
    }
}
