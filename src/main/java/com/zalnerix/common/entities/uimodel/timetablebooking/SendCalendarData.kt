/*
 * Describes one calendar event on a single date, with start and end hour and minute, a center, a
 * description and the time zone they apply in.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import java.util.TimeZone

data class SendCalendarData(
  var title: String,
  var year: Int,
  var month: Int,
  var day: Int,
  var hourInit: Int,
  var minuteInit: Int,
  var hourEnd: Int,
  var minuteEnd: Int,
  var center: String,
  var description: String,
  var timeZone: TimeZone,
)
