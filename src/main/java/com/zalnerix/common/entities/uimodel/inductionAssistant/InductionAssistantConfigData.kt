/*
 * Carries launch settings through a Parcel: a flag, an optional booking action and an optional
 * list of tasks. writeToParcel writes the flag as an int, then a presence marker before each
 * nullable field and the list's size before its elements. createFromParcel must read the same
 * values in the same order, so a change to one side must be mirrored in the other.
 */
package com.zalnerix.common.entities.uimodel.inductionAssistant

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

data class InductionAssistantConfigData(
    val openHomeActivity: Boolean = false,
    val bookingAction: BookingAction? = null,
    val onBookingActionList: ArrayList<OnBoardingTask>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InductionAssistantConfigData> {
            override fun createFromParcel(parcel: Parcel): InductionAssistantConfigData {
                return InductionAssistantConfigData(
                    openHomeActivity = parcel.readInt() != 0,
                    bookingAction = if (parcel.readInt() != 0) {
                        BookingAction.CREATOR.createFromParcel(parcel)
                    } else { null },
                    onBookingActionList =  let {
                        if (parcel.readInt() == 0) return@let null
                        val size = parcel.readInt()
                        ArrayList<OnBoardingTask>(size).apply {
                            repeat(size) {
                                add(OnBoardingTask.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<InductionAssistantConfigData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (openHomeActivity) 1 else 0)
        // A 1 means a BookingAction follows, and a 0 means the next int is already the list
        // marker.
        parcel.writeInt(if (bookingAction != null) 1 else 0)
        bookingAction?.writeToParcel(parcel, flags)

        parcel.writeInt(if ( onBookingActionList != null ) 1 else 0 )
        onBookingActionList?.let {
            parcel.writeInt(it.size)
            for (action in it) {
                action.writeToParcel(parcel, flags)
            }
        }

    }
}
