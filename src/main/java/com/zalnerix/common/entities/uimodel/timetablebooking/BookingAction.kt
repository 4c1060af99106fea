/*
 * Holds one bookable action (service, schedule or task entry with display fields) and flattens it
 * into an Android Parcel so it can pass between components. writeToParcel and the nested Creator
 * must use the same field order and encoding. Nullable ints go as a 0/1 presence flag followed by
 * the value, and the enum goes as its name string. Adding or reordering a field means changing
 * both sides together.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcel
import android.os.Parcelable

data class BookingAction(
    val idService: String? = null,
    val idScheduleService: String? = null,
    var idTask: Int? = null,
    var idMemberGroupTask: Int? = null,
    var idStaffAssignTask: Int? = null,
    var name: String,
    var description: String? = null,
    var type: BookingActionType,
    var urlPhoto: String? = null,
    var room: String? = null,
    var duration: Int = 0,
    var color: String? = null,
    var url: String? = null,
    var staff: String? = null,
    var date: String? = null,
    var idType: Int
) : Parcelable {

    /**
     * Writes fields in constructor order, because createFromParcel reads them back purely by
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idService)
        out.writeString(idScheduleService)
        // Nullable ints are written as a presence flag followed by the value
        val idTask = idTask
        if (idTask == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(idTask)
        }
        val idMemberGroupTask = idMemberGroupTask
        if (idMemberGroupTask == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(idMemberGroupTask)
        }
        val idStaffAssignTask = idStaffAssignTask
        if (idStaffAssignTask == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(idStaffAssignTask)
        }
        out.writeString(name)
        out.writeString(description)
        // Stored by name, so createFromParcel's valueOf throws IllegalArgumentException if the
        // name no longer matches a BookingActionType constant.
        out.writeString(type.name)
        out.writeString(urlPhoto)
        out.writeString(room)
        out.writeInt(duration)
        out.writeString(color)
        out.writeString(url)
        out.writeString(staff)
        out.writeString(date)
        out.writeInt(idType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BookingAction> {
        /**
         * Each readInt() == 0 check consumes the presence flag before any value read: idTask 7 is
         * written as 1, 7 and reads back 7, while a 0 flag gives null with no value read. A null
         * name or type string throws NullPointerException through !!.
         */
        override fun createFromParcel(parcel: Parcel): BookingAction {
            return BookingAction(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                BookingActionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookingAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingAction> = Creator()
    }
}
