/*
 * Represents a calendar booking type as an id and a name that Android can parcel, with
 * writeToParcel and the nested Creator sharing one field order.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcel
import android.os.Parcelable

data class CalendarBookingType(
	val id: Int, val name: String
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CalendarBookingType> {
		/**
		 * Reads the int, then the string, matching writeToParcel. A null name in the parcel makes
		 * the assertion throw.
		 */
		override fun createFromParcel(parcel: Parcel): CalendarBookingType {
			return CalendarBookingType(
				parcel.readInt(), parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<CalendarBookingType?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CalendarBookingType> = Creator()
	}
}
