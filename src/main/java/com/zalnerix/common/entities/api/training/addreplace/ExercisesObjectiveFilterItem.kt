package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcel
import android.os.Parcelable

/**
 * Exercise offered for an objective filter. image is always present; imageSecondary is preferred
 * when it has a url. Parcelable so it can be passed as a navigation argument.
 */
data class ExercisesObjectiveFilterItem(
    val id: Int,
    val title: String,
    val image: ItemImage,
    val imageSecondary: ItemImage? = null,
    val idGroupMuscle: Int,
    val groupMuscle: String? = null,
    // Detail shown by the add-or-replace exercise screen: all muscle groups worked, the objective
    // type (6 has no muscle section), the description and the two video sources.
    val groupMuscleSet: String? = null,
    val idTypeObjetive: Int = 0,
    val description: String? = null,
    val urlVideo: String? = null,
    val urlVideoCustom: String? = null
) : Parcelable {

    /**
     * Field order must match createFromParcel; the optional image is preceded by a 0/1 marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        image.writeToParcel(parcel, flags)
        if (imageSecondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageSecondary.writeToParcel(parcel, flags)
        }
        parcel.writeInt(idGroupMuscle)
        parcel.writeString(groupMuscle)
        parcel.writeString(groupMuscleSet)
        parcel.writeInt(idTypeObjetive)
        parcel.writeString(description)
        parcel.writeString(urlVideo)
        parcel.writeString(urlVideoCustom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExercisesObjectiveFilterItem> {
        override fun createFromParcel(parcel: Parcel): ExercisesObjectiveFilterItem {
            return ExercisesObjectiveFilterItem(
                parcel.readInt(),
                parcel.readString()!!,
                ItemImage.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ItemImage.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExercisesObjectiveFilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
