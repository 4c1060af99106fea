/*
 * Bundles booking permissions, a schedule and optional guests for Parcel transport, nesting each
 * component's own parcel format inside one stream. The nullable permission and guests are each
 * preceded by a 0/1 presence marker. writeToParcel and the private constructor must keep exactly
 * the same sequence.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScheduleData(
    val permission: BookingPermissions?,
    val scheduleDto: ScheduleDto,
    val currentDate: String?,
    val guests: List<GuestData>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleData> {
            override fun createFromParcel(parcel: Parcel) =
                ScheduleData(parcel)

            override fun newArray(size: Int): Array<ScheduleData?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Reads in writeToParcel's order. A 0 marker yields null; any other value means the nested
     * object follows directly.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BookingPermissions.CREATOR.createFromParcel(parcel),
        ScheduleDto.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        with(parcel) {
            // Guests are laid out as a presence marker, a count, then each guest. For example, 1,
            // 2, g1, g2 rebuilds a two-element list.
            if (readInt() == 0) null else mutableListOf<GuestData>().apply {
                repeat(readInt()) {
                    add(GuestData.CREATOR.createFromParcel(this@with))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        permission.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                this.writeToParcel(dest, flags)
            }
        }
        // scheduleDto is non-null, so it is written without a presence marker.
        scheduleDto.writeToParcel(dest, flags)
        dest.writeString(currentDate)

        guests.apply {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

    }

}
