/*
 * Holds a workout's image URLs, name, description, favorite flag, staff id and a list of
 * WorkoutBlockDetail entries, and parcels them by hand. writeToParcel writes the scalar fields,
 * then the detail count, then each detail. createFromParcel reads them back in that same order and
 * hands each detail to WorkoutBlockDetail.CREATOR.
 */
package com.zalnerix.common.entities.api.workout

import android.os.Parcel
import android.os.Parcelable

data class WorkoutDataDto(
    val imageUrl: String? = null,
    val imageThumbnailUrl: String? = null,
    val name: String? = null,
    val description: String? = null,
    val isFavorite: Boolean = false,
    val idStaff: String? = null,
    val details: List<WorkoutBlockDetail> = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkoutDataDto> {
        override fun createFromParcel(parcel: Parcel): WorkoutDataDto = with(parcel) {
            WorkoutDataDto(
                imageUrl = readString(),
                imageThumbnailUrl = readString(),
                name = readString(),
                description = readString(),
                isFavorite = readInt() != 0,
                idStaff = readString(),
                details = mutableListOf<WorkoutBlockDetail>().apply {
                    // The count written before the details sets how many entries are read, and a
                    // count of 0 yields an empty list.
                    repeat(readInt()) {
                        // this@with refers to the parcel, not to the list that apply is building.
                        add(WorkoutBlockDetail.CREATOR.createFromParcel(this@with))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WorkoutDataDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(imageUrl)
        writeString(imageThumbnailUrl)
        writeString(name)
        writeString(description)
        // The flag is stored as the int 1 or 0, and reading treats any nonzero value as true.
        writeInt(if (isFavorite) 1 else 0)
        writeString(idStaff)
        writeInt(details.size)
        for (detail in details) {
            detail.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
