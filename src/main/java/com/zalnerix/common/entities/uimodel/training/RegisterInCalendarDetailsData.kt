package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import kotlinx.parcelize.parcelableCreator

/**
 * La data class con la información a registrar en el calendario.
 * @param subFilterId El id del subfilter actual
 * @param activity Opcional, su valor por defecto es null.
 * @param sport Opcional, su valor por defecto es null.
 * @param exercise Opcional, su valor por defecto es null.
 * @param isEdition Opcional, su valor por defecto es false.
 * @param timeInMillis Opcional, su valor por defecto es -1.
 * */
data class RegisterInCalendarDetailsData(
    val subFilterId: Int,
    val activity: Activity? = null,
    val sport: Sport? = null,
    val exercise: Exercise? = null,
    val isEdition: Boolean = false,
    val timeInMillis: Long = -1L,
) : Parcelable {
    /**
     * Each nullable field is written as an int flag (0 absent, 1 present) followed by its data
     * only when present; createFromParcel must read in exactly this order, or every later field
     * shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subFilterId)
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activity.writeToParcel(parcel, flags)
        }
        if (sport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sport.writeToParcel(parcel, flags)
        }
        if (exercise == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exercise.writeToParcel(parcel, flags)
        }
        // Parcel here stores the boolean as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isEdition) 1 else 0)
        parcel.writeLong(timeInMillis)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in the same order writeToParcel writes them: subFilterId, three flagged
     * optionals, isEdition, timeInMillis.
     */
    companion object CREATOR : Parcelable.Creator<RegisterInCalendarDetailsData> {
        override fun createFromParcel(parcel: Parcel): RegisterInCalendarDetailsData {
            return RegisterInCalendarDetailsData(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<Activity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Sport.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Exercise>().createFromParcel(parcel),
                if (parcel.readInt() == 0) false else true,
                parcel.readLong()
            )
        }

        /**
         * Elements start as null; the platform fills them when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<RegisterInCalendarDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
