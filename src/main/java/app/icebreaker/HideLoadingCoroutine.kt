/*
 * Refreshes the workout repository first, then sets the booking view model to disabled with
 * setEnabled(false).
 */
package app.icebreaker

import app.booking.BookingBaseViewModel
import repository.WorkoutRepository

class HideLoadingCoroutine(
    private val repository: WorkoutRepository,
    private val view: BookingBaseViewModel
) {

    suspend fun run() {
        repository.refresh()

        view.setEnabled(false)
    }
}
