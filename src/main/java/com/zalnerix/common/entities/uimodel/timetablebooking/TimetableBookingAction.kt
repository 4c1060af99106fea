/*
 * Pairs a schedule id with a date string and implements Parcelable by hand, so the pair can be
 * written to and rebuilt from an Android Parcel.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcel
import android.os.Parcelable

data class TimetableBookingAction(val idSchedule: Int, val date: String) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The fields are written in this order, so createFromParcel must read the int first and then
    // the string.
    out.writeInt(idSchedule)
    out.writeString(date)
  }

  companion object CREATOR : Parcelable.Creator<TimetableBookingAction> {
    override fun createFromParcel(parcel: Parcel): TimetableBookingAction {
      // The !! throws if the parcel holds a null string here.
      return TimetableBookingAction(parcel.readInt(), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<TimetableBookingAction?> {
      return arrayOfNulls(size)
    }
  }
}
