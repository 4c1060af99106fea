package bookingactions

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import common.result.Success
import induction.assistant.BookingResponseState
import induction.assistant.TaskBookingViewModel

// Written for app/ui/clicks/ActionClickListener (case 17, the induction booking detail's action
// button): the first commit names it and holds no file for it.

/**
 * Books the appointment of the booking card [data] for the task of [action]: the request carries
 * the card's date and staff with the action's member group task and task ids. A booked
 * appointment is told through bookingEvents; a failed one posts nothing, as the cancellations do.
 */
suspend fun TaskBookingViewModel.runBookingAction(action: BookingAction, data: BookingData) {
    val result = inductionAssistantRepository.addSheduleTask(
        action.idMemberGroupTask ?: 0,
        action.idTask ?: 0,
        data.idStaff ?: 0,
        data.date,
    )
    if (result is Success<*>) {
        bookingEvents.setValue(BookingResponseState.Booked)
    }
}
