/*
 * Holds one booking info text together with the BookingInfoType that classifies it.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import com.zalnerix.common.entities.api.booking.BookingInfoType

data class BookingInfo(
  var info: String,
  var type: BookingInfoType
)
