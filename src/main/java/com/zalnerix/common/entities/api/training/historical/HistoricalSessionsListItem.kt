/*
 * Groups historical sessions under a month number and parcels them as the month, a count, then
 * each session written inline by its own writeToParcel. The Creator reads that same sequence back.
 */
package com.zalnerix.common.entities.api.training.historical

import android.os.Parcel
import android.os.Parcelable

data class HistoricalSessionsListItem(
    val month: Int,
    val sessions: List<HistoricalSession>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(month)
        // The count goes before the records so the reader knows how many to read; month 3 with two
        // sessions writes 3, 2, then two full session records.
        out.writeInt(sessions.size)
        sessions.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HistoricalSessionsListItem> {
        override fun createFromParcel(parcel: Parcel): HistoricalSessionsListItem {
            val month = parcel.readInt()
            val size = parcel.readInt()
            val sessions = buildList {
                repeat(size) {
                    // Each call consumes exactly one session record from the parcel. The result
                    // type is non-null, so the let always adds it.
                    HistoricalSession.CREATOR.createFromParcel(parcel)
                        ?.let { historicalSession ->
                            add(historicalSession)
                        }
                }
            }
            return HistoricalSessionsListItem(
                month = month,
                sessions = buildList { sessions.forEach { add(it) } }
            )
        }

        override fun newArray(size: Int): Array<HistoricalSessionsListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoricalSessionsListItem> = Creator()
    }
}
