/*
 * Holds diet screen state, an optional day menu, a position and four flags, and writes it to a
 * Parcel by hand in a fixed field order that the creator reads back in the same order.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DietViewData(
    val menuDiet: MenuDietDay? = null,
    val dietPosition: Int = 0,
    val requestLOPD: Boolean = false,
    val generateDiet: Boolean = false,
    // Set by the home diet card when loading failed: whether the member is on the diet service
    // (no diet assigned yet) and whether the centre lets members create their own diet.
    val isDiet: Boolean = false,
    val permissionCreateDiet: Boolean = false,
) : Parcelable {

    /**
     * Writes must stay in the same order as the reads in createFromParcel; reordering either side
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing menu and 1 marks menu data that follows, so the reader knows
        // whether to parse a MenuDietDay.
        if (menuDiet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menuDiet.writeToParcel(parcel, flags)
        }
        parcel.writeInt(dietPosition)
        parcel.writeInt(if (requestLOPD) 1 else 0)
        parcel.writeInt(if (generateDiet) 1 else 0)
        parcel.writeInt(if (isDiet) 1 else 0)
        parcel.writeInt(if (permissionCreateDiet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DietViewData> {
        override fun createFromParcel(parcel: Parcel): DietViewData {
            // Any nonzero int reads back as true, so each flag written as 1 returns as true.
            return DietViewData(
                menuDiet = if (parcel.readInt() == 0) null else parcelableCreator<MenuDietDay>().createFromParcel(parcel),
                dietPosition = parcel.readInt(),
                requestLOPD = parcel.readInt() != 0,
                generateDiet = parcel.readInt() != 0,
                isDiet = parcel.readInt() != 0,
                permissionCreateDiet = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DietViewData?> {
            return arrayOfNulls(size)
        }

    }

}
