/*
 * Keeps the selected group ids and activity ids for the booking filter. Each list is parcelled as
 * a length prefix followed by its ints, and the Creator rebuilds them in the same order.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcel
import android.os.Parcelable

data class FilterTypeSelected(
	val groupInSelected: List<Int> = listOf(),
	val activityIdSelected: List<Int> = listOf()
) : Parcelable {
	/**
	 * For groups [3, 7] and no activities, this writes 2, 3, 7, 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(groupInSelected.size)
		groupInSelected.forEach { parcel.writeInt(it) }
		parcel.writeInt(activityIdSelected.size)
		activityIdSelected.forEach { parcel.writeInt(it) }
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<FilterTypeSelected> {
		override fun createFromParcel(parcel: Parcel): FilterTypeSelected {
			return FilterTypeSelected(
				groupInSelected = mutableListOf<Int>().apply {
					// The count is read first, then repeat pulls exactly that many ints before the
					// second list's count is reached.
					repeat(parcel.readInt()) { add(parcel.readInt()) }
				},
				activityIdSelected = mutableListOf<Int>().apply {
					repeat(parcel.readInt()) { add(parcel.readInt()) }
				}
			)
		}

		override fun newArray(size: Int): Array<FilterTypeSelected?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FilterTypeSelected> = Creator()
	}
}
