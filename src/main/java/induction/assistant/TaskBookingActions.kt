package induction.assistant

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import common.result.Success

// The cancellations confirmed on the induction booking detail screen. A cancelled appointment is
// told through bookingEvents; a failed one reloads nothing, and the screen keeps its list.

/**
 * Cancels the appointment [staffAssignTaskId] that a staff member assigned for task [taskId].
 */
suspend fun TaskBookingViewModel.cancelStaffAssignTask(taskId: Int, staffAssignTaskId: Int) {
    if (inductionAssistantRepository.cancelShedule(taskId, staffAssignTaskId) is Success<*>) {
        bookingEvents.setValue(BookingResponseState.Cancelled)
    }
}

/**
 * Cancels the appointment of the booking card [data] (its idStaff is the appointment id) for task
 * [taskId].
 */
suspend fun TaskBookingViewModel.cancelBooking(taskId: Int, data: BookingData) {
    cancelStaffAssignTask(taskId, data.idStaff ?: 0)
}
