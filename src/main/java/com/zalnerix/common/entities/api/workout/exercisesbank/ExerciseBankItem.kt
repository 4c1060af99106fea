/*
 * Holds one exercise-bank entry and moves it through an Android Parcel. writeToParcel flattens the
 * fields in a fixed sequence, and the CREATOR companion reads them back in that same sequence to
 * build a new instance. Photos are nested by calling ExerciseBankPhoto's own write and create
 * methods on the same parcel. The two classes' field orders must therefore stay in step, or every
 * later field is misread.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

import android.os.Parcel
import android.os.Parcelable

data class ExerciseBankItem(
    val title: String,
    val description: String? = null,
    val groupMuscle: String? = null,
    val groupMuscleSet: String? = null,
    val id: Int,
    val idCenter: Int,
    val idGender: Int,
    val idGroupMuscle: Int,
    val idPriority: Int,
    val idScaleBorg: Int,
    val idTypeMachine: Int,
    val idTypeObjetive: Int,
    val image: ExerciseBankPhoto,
    val imageSecondary: ExerciseBankPhoto? = null,
    val isCustomByCenter: Boolean,
    val isDeleted: Boolean,
    val typeObjective: String,
    val urlVideo: String,
    val urlVideoEmbedded: String? = null,
    val urlVideoCustom: String? = null,
    val urlVideoCustomEmbedded: String? = null,
) : Parcelable {
    /**
     * Parcel values carry no names, so this order is the format itself; adding or moving a field
     * needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(groupMuscle)
        parcel.writeString(groupMuscleSet)
        parcel.writeInt(id)
        parcel.writeInt(idCenter)
        parcel.writeInt(idGender)
        parcel.writeInt(idGroupMuscle)
        parcel.writeInt(idPriority)
        parcel.writeInt(idScaleBorg)
        parcel.writeInt(idTypeMachine)
        parcel.writeInt(idTypeObjetive)
        image.writeToParcel(parcel, flags)
        // The optional photo is preceded by a 1 or 0 marker that the reader checks first, so a
        // null photo costs only one int and writes no photo fields.
        if (imageSecondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageSecondary.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isCustomByCenter) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(typeObjective)
        parcel.writeString(urlVideo)
        parcel.writeString(urlVideoEmbedded)
        parcel.writeString(urlVideoCustom)
        parcel.writeString(urlVideoCustomEmbedded)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExerciseBankItem> {
        /**
         * Reads title, typeObjective and urlVideo with !!, so a null string at those positions
         * throws NullPointerException; any nonzero int read for the two booleans counts as true.
         */
        override fun createFromParcel(parcel: Parcel): ExerciseBankItem =
            ExerciseBankItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                ExerciseBankPhoto.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ExerciseBankPhoto.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ExerciseBankItem?> = arrayOfNulls(size)
    }
}
