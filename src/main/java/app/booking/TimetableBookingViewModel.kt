/*
 * Holds the state of a timetable booking screen and loads one day of schedules into it. search
 * records the date, shows loading and fetches booking types once. It then loads the calendar day
 * and the favorite activities on the IO dispatcher, flags favorite schedules and stores them.
 * reloadSchedules passes the stored list through FilterSchedulesLambda, and publishSchedules maps
 * the result into scheduleState while resetting messageState. A failed day load sets messageState
 * to an error instead.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.booking.data.CalendarDataSource
import app.booking.data.FavoriteActivitiesSource
import app.ui.DateUtils
import app.ui.removeDiacritics
import common.result.Success
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.FavoriteActivities
import com.zalnerix.common.entities.api.booking.GuestData
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimetableBookingViewModel(action: TimetableBookingAction?,
                                settingsRepository: SettingsRepository,
                                val calendarAppRepository: CalendarDataSource,
                                val favoriteActivitiesRepository: FavoriteActivitiesSource,
) : BaseSearchViewModel(settingsRepository) {

    var calendarPermissions: BookingPermissions? = null
    var bookingPermissions: BookingPermissions? = null
    @JvmField var enabled = false
    var guests: List<GuestData> = emptyList()
    val bookingTypes = arrayListOf<CalendarBookingType>()

    @JvmField var searchText = ""
    @JvmField var filterSelected = FilterTypeSelected()

    /**
     * The day's schedules as stored by search, already flagged as favorite; reloadSchedules works
     * from this list, so filters can change without another load.
     */
    @JvmField var schedules: ArrayList<ScheduleDto> = arrayListOf()

    val scheduleState = MutableStateFlow(ScheduleState(emptyList(), null, false))
    val messageState = MutableStateFlow(MessageState())

    /**
     * When the action carries a UTC timestamp, it is reformatted as yyyy-MM-dd in the time zone
     * from settings; otherwise today's date is formatted in the device's default time zone.
     */
    var selectedDate =
        action?.date?.let {
            val calendar = DateUtils.parseUtcDate(
                it,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
            DateUtils.formatDate(
                calendar = calendar,
                dateOutputFormat = "yyyy-MM-dd",
                ianaTimeZone = settingsRepository.getTimeZoneData().getTimeZoneByIana()
            )
        } ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(Calendar.getInstance().time)

    /**
     * Booking types are fetched once per view model: a non-empty list returns at once, and a
     * failed load leaves the list empty, so the next call retries.
     */
    suspend fun loadBookingTypes() {
        if (bookingTypes.isNotEmpty()) return
        when (val result = withContext(Dispatchers.IO) {
            calendarAppRepository.loadBookingTypes()
        }) {
            is Success -> {
                bookingTypes.clear()
                result.data.forEach {
                    bookingTypes.add(it)
                }
            }

            else -> Unit
        }
    }

    /**
     * Matches when the search text, compared without case and after removeDiacritics on both
     * sides, occurs in the staff's "name lastName" or in the activity name; an empty search text
     * matches every schedule. With name Ana and no last name, "Ana " trims to "Ana", so a search
     * for "an" matches.
     */
    private fun matchesSearchFilter(schedule: ScheduleDto): Boolean {
        return with(schedule.staff) {
            val nameStaff = this?.name.orEmpty()
            val lastNameStaff = this?.lastName.orEmpty()
            nameStaff.plus(" ").plus(lastNameStaff)
        }.trim().removeDiacritics().contains(searchText.removeDiacritics(), true)
                || schedule.activity.name.removeDiacritics().contains(searchText.removeDiacritics(), true)
    }

    /**
     * Returns null on any non-Success result, so search then marks no schedule as favorite.
     */
    private suspend fun loadFavoriteActivities(): FavoriteActivities? {
        return when (val favoriteActivities = withContext(Dispatchers.IO) {
            favoriteActivitiesRepository.loadFavoriteActivities()
        }) {
            is Success -> {
                favoriteActivities.data
            }

            else -> null
        }
    }

    private suspend fun publishSchedules(list: List<ScheduleDto>) {
        // Replaces the loading state set by search with a default MessageState.
        messageState.value = MessageState()
        val schedules = withContext(Dispatchers.IO) {
            MapSchedulesToUiLambda(this@TimetableBookingViewModel, list, null).invoke(this) as List<Schedule>
        }
        // Only the activity and group selections set isFilterApplied; the search text does not.
        scheduleState.value = ScheduleState(
            schedules = schedules,
            bookingPermissions = bookingPermissions,
            isFilterApplied = filterSelected.activityIdSelected.isNotEmpty() ||
                    filterSelected.groupInSelected.isNotEmpty()
        )
    }

    /**
     * The loading message is set before the launch, so it shows at once; the rest runs in
     * viewModelScope.
     */
    override fun search(date: String) {
        selectedDate = date
        messageState.value = MessageState(isLoading = true)
        viewModelScope.launch {
            loadBookingTypes()
            when (val response = withContext(Dispatchers.IO) {
                calendarAppRepository.loadCalendarDay(date)
            }) {
                is Success -> {
                    val calendar = response.data!! // a Success always carries its data
                    calendarPermissions = calendar.permission
                    guests = calendar.guests ?: emptyList()

                    val favoriteActivities = withContext(Dispatchers.IO) {
                        loadFavoriteActivities()
                    }
                    bookingPermissions = calendar.permission
                    // Only the first calendar entry is used. A schedule becomes favorite when its
                    // activity id equals any favorite's idActivity; none is reset to false, and
                    // with no favorites nothing changes.
                    calendar.calendar[0].schedules.forEach { schedule ->
                        favoriteActivities?.forEach {
                            if (schedule.activity.id == it.idActivity) schedule.favorite = true
                        }
                    }
                    schedules = calendar.calendar[0].schedules
                    // Filtering and publishing run in a separate coroutine launched by
                    // reloadSchedules.
                    reloadSchedules()
                }

                else -> {
                    messageState.value = MessageState(isError = true)
                }
            }
        }
    }

    /**
     * Being public, this can re-filter the stored schedules after searchText or filterSelected
     * change, with no network load.
     */
    fun reloadSchedules() {
        viewModelScope.launch {
            val listSchedules = withContext(Dispatchers.IO) {
                FilterSchedulesLambda(this@TimetableBookingViewModel, null).invoke(this) as List<ScheduleDto>
            }
            publishSchedules(listSchedules)
        }
    }

    companion object {
        /** The search match, for the Java filter step (FilterSchedulesLambda). */
        @JvmStatic
        fun matchesSearch(viewModel: TimetableBookingViewModel, schedule: ScheduleDto): Boolean =
            viewModel.matchesSearchFilter(schedule)
    }
}
