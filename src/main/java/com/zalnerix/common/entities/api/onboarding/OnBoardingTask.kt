/*
 * Describes an onboarding task and lets Android flatten it into a Parcel and rebuild it.
 * writeToParcel writes every field in declaration order, with rooms as a count followed by each
 * room. The private Parcel constructor reads them back in exactly that order, so the two must
 * change together. Android calls the CREATOR companion to restore instances.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingTask(
    val code: String,
    val color: String,
    val dateRecommended: String? = null,
    val dateTimeScheduled: String? = null,
    val dateValidated: String? = null,
    val description: String? = null,
    val duration: Int,
    val endTime: String? = null,
    val idMemberGroupTask: Int,
    val idTask: Int,
    val name: String,
    val rooms: List<Room>,
    val startTime: String? = null,
    val state: Int
) : Parcelable {
    /**
     * The reads use !! on code, color and name, so a parcel that holds null for any of them throws
     * here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        // Room count followed by each room
        parcel.readInt().let { size ->
            ArrayList<Room>(size).apply {
                repeat(size) { add(Room.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readInt()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(code)
            writeString(color)
            writeString(dateRecommended)
            writeString(dateTimeScheduled)
            writeString(dateValidated)
            writeString(description)
            writeInt(duration)
            writeString(endTime)
            writeInt(idMemberGroupTask)
            writeInt(idTask)
            writeString(name)
            // The reader uses this count to size the list and to know how many Room records to
            // consume before startTime.
            writeInt(rooms.size)
            for (room in rooms) {
                room.writeToParcel(this, flags)
            }
            writeString(startTime)
            writeInt(state)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the private constructor, and newArray returns an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<OnBoardingTask> {
        override fun createFromParcel(parcel: Parcel): OnBoardingTask {
            return OnBoardingTask(parcel)
        }

        override fun newArray(size: Int): Array<OnBoardingTask?> {
            return arrayOfNulls(size)
        }
    }
}
