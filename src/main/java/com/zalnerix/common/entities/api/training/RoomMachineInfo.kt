/*
 * Carries one exercise's machine and room details and flattens them into a Parcel so Android
 * components can pass them along; writeToParcel and createFromParcel must handle the fields in the
 * same order.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

data class RoomMachineInfo(
    val idExercise: Int,
    val idMachine: Int,
    val idRoom: Int,
    val machineName: String,
    val machineNumber: String,
    val roomName: String,
    val urlMachine: String,
    val withOwnPicture: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idExercise)
        out.writeInt(idMachine)
        out.writeInt(idRoom)
        out.writeString(machineName)
        out.writeString(machineNumber)
        out.writeString(roomName)
        out.writeString(urlMachine)
        // The Boolean is written as 1 or 0, and reading treats any non-zero Int as true.
        out.writeInt(if (withOwnPicture) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RoomMachineInfo> {
        override fun createFromParcel(parcel: Parcel): RoomMachineInfo {
            // Fields are read back in exactly the write order; each !! holds for data from
            // writeToParcel, because those String fields are non-null.
            return RoomMachineInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<RoomMachineInfo?> {
            return arrayOfNulls(size)
        }
    }
}
