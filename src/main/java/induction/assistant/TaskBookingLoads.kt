package induction.assistant

import com.zalnerix.common.entities.api.onboarding.GetSheduleTask
import com.zalnerix.common.entities.api.onboarding.TaskAvailabilityList
import common.result.Success

// The three loads of the induction booking detail screen. Each posts Loading first and then the
// detail; the schedules are asked for at the selected centre.

/**
 * The booking a staff member assigned: the task's schedule, shown as one reserved card.
 */
suspend fun TaskBookingViewModel.loadStaffAssignTask(duration: Int, taskId: Int) {
    bookingLiveData.setValue(BookingDetailState.Loading)
    val bookings = scheduleCards(taskId, duration)
    bookingLiveData.setValue(BookingDetailState.Data(BookingDetail.Booking(bookings)))
}

/**
 * The appointment times open for the task from [date] (an ISO UTC timestamp) on.
 */
suspend fun TaskBookingViewModel.getTaskSchedules(taskId: Int, date: String) {
    bookingLiveData.setValue(BookingDetailState.Loading)
    val response = inductionAssistantRepository.getTaskAvailability(taskId, date)
    val availability = (response as? Success<TaskAvailabilityList>)?.data ?: TaskAvailabilityList()
    bookingLiveData.setValue(BookingDetailState.Data(BookingDetail.Appointment(availability)))
}

/**
 * The free places of a member group task; without a group task id the task's own schedule is
 * asked for.
 */
suspend fun TaskBookingViewModel.loadMemberGroupTask(duration: Int, memberGroupTaskId: Int, taskId: Int) {
    bookingLiveData.setValue(BookingDetailState.Loading)
    val bookings = scheduleCards(if (memberGroupTaskId != 0) memberGroupTaskId else taskId, duration)
    bookingLiveData.setValue(BookingDetailState.Data(BookingDetail.FreeSpace(bookings)))
}

// A failed request gives no cards.
private suspend fun TaskBookingViewModel.scheduleCards(eventOwnerId: Int, duration: Int) =
    when (val response = inductionAssistantRepository.getShedule(eventOwnerId, taskServiceRepository.getCenterId().toIntOrNull() ?: 0)) {
        is Success<*> -> listOf(TaskBookingViewModel.toBookingData(this, response.data as GetSheduleTask, duration))
        else -> emptyList()
    }
