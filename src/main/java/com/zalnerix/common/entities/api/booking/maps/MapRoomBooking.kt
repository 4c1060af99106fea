/*
 * Holds a room map's ids, title and grid size in rows and columns; @Parcelize generates its Parcel
 * write and read code.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapRoomBooking(
    val id: String,
    val idRoomMap: String,
    val numberColumns: Int,
    val numberRows: Int,
    val titleMap: String,
) : Parcelable
