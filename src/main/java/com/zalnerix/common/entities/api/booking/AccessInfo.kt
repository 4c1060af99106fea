package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/**
 * Access block of a schedule as the API sends it. The app reads none of its fields, so it carries
 * none and writes nothing to a parcel; it only has to travel with its ScheduleDto.
 */
class AccessInfo : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessInfo> {
        override fun createFromParcel(parcel: Parcel): AccessInfo {
            return AccessInfo()
        }

        override fun newArray(size: Int): Array<AccessInfo?> {
            return arrayOfNulls(size)
        }
    }
}
