/*
 * Loads calendar data through GameApi: one day's calendar, the list of booking types, and the
 * schedule details of one event. Each method builds its URL from the base URL and a formatted
 * endpoint resource, then awaits the API call. It wraps the reply in Success and turns any
 * exception into Error.
 */
package app.booking.data

import android.content.Context
import app.media.baseUrl
import booking.api.GameApi
import common.result.Error
import common.result.Result
import common.result.Success
import com.zalnerix.common.entities.api.booking.CalendarData
import com.zalnerix.common.entities.api.booking.CalendarDataDetails
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarDataSource(
	private val context: Context,
	private val calendarAppApi: GameApi
) {
	suspend fun loadCalendarDay(date: String): Result<CalendarData?> {
		return try {
			// Input must be yyyy-MM-dd; unparseable text ends in Error, whether through the caught
			// exception or the null check.
			val selectedDate = SimpleDateFormat(
				"yyyy-MM-dd",
				Locale.getDefault()
			).parse(date) ?: return Error(Throwable())

			val calendar: Calendar = Calendar.getInstance()
			calendar.time = selectedDate

			// Day and month are zero-padded to two digits, so day 5 of month 3 gives the path
			// segment year/03/05.
			val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
			val initialDay =
				if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
			// Calendar.MONTH counts from zero, hence the +1.
			val month = calendar.get(Calendar.MONTH) + 1
			val initialMonth = if (month < 10) "0$month" else month.toString()
			val initialYear = calendar.get(Calendar.YEAR)

			// The same day is sent as both start and end of the range
			val calendarFullUrl =
				context.baseUrl(R.string.baseUrl) + context.resources.getString(
					R.string.endpoint_week_from,
					"$initialYear/$initialMonth/$initialDay",
					"$initialYear/$initialMonth/$initialDay"
				) + "&includeGuests=true"
			val calendarData = calendarAppApi.getCalendar(calendarFullUrl).await()
			Success(calendarData)
		} catch (e: Exception) {
			Error(e)
		}
	}

	suspend fun loadBookingTypes(): Result<List<CalendarBookingType>> {
		return try {
			val url = context.baseUrl(R.string.baseUrl) +
					context.getString(R.string.endpoint_xref_group)
			val calendarBookingTypes = calendarAppApi.getCalendarBookingTypes(url).await()
			// Groups without translations are dropped, and the first translation becomes the name;
			// a group translated as [A, B] is named A.
			val bookingTypes = calendarBookingTypes
				.filter { it.activitiesGroupTranslate.isNotEmpty() }
				.map { calendarBookingTypes ->
					CalendarBookingType(
						id = calendarBookingTypes.activityGroupCenterBasic.id,
						name = calendarBookingTypes.activitiesGroupTranslate[0].translate
					)
				}
			Success(bookingTypes)
		} catch (e: Exception) {
			Error(e)
		}
	}

	suspend fun loadSchedule(eventId: Int, dateTime: String): Result<ScheduleData> {
		return try {
			val dateString = context.baseUrl(R.string.baseUrl) +
					context.resources.getString(R.string.endpoint_calendar_details, eventId.toString()) +
					"&includeGuests=true"
			val calendarDetails = calendarAppApi.getCalendarDetails(dateString).await()
			// dateTime is never sent to the server; it is only carried into ScheduleData as
			// currentDate.
			val scheduleData =
				ScheduleData(
					permission = calendarDetails.permission,
					scheduleDto = calendarDetails.scheduleInfo,
					currentDate = dateTime,
					guests = calendarDetails.guests
				)
			Success(scheduleData)
		} catch (e: Exception) {
			Error(e)
		}
	}
}
