package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * @property fatPercentage is percetage fat daily
 * @property hydratesPercentage is percetage hydrates daily
 * @property proteinPercentage is percetage protein daily
 * @property id is id's diet
 * @property intakes is list intakes for the diet day
 * @property kcalsCompleted is kcal done for the day
 * @property kcalsObjetive is kcal target for the day
 */
data class Diet(
    val fatPercentage: Double,
    val hydratesPercentage: Double,
    val id: Int,
    val intakes: ArrayList<Intake>,
    val kcalsCompleted: Double,
    val kcalsObjetive: Double,
    val proteinPercentage: Double,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so both must change together.
     */
    constructor(parcel: Parcel) : this(
        fatPercentage = parcel.readDouble(),
        hydratesPercentage = parcel.readDouble(),
        id = parcel.readInt(),
        intakes = parcel.readInt().let { count ->
            ArrayList<Intake>(count).apply {
                // Each intake is read by Intake.CREATOR directly, with no null marker, matching
                // the write loop.
                repeat(count) { add(parcelableCreator<Intake>().createFromParcel(parcel)) }
            }
        },

        kcalsCompleted = parcel.readDouble(),
        kcalsObjetive = parcel.readDouble(),
        proteinPercentage = parcel.readDouble(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(fatPercentage)
        parcel.writeDouble(hydratesPercentage)
        parcel.writeInt(id)
        // The count is written before the intakes so the reader knows how many to read back.
        parcel.writeInt(intakes.size)
        intakes.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(kcalsCompleted)
        parcel.writeDouble(kcalsObjetive)
        parcel.writeDouble(proteinPercentage)
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild a Diet from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Diet> {
        override fun createFromParcel(parcel: Parcel): Diet {
            return Diet(parcel)
        }

        override fun newArray(size: Int): Array<Diet?> {
            return arrayOfNulls(size)
        }
    }
}
