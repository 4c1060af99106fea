/*
 * Refreshes the workout repository and, only after that suspend call returns, dismisses the
 * booking view model.
 */
package app.icebreaker

import app.booking.BookingBaseViewModel
import repository.WorkoutRepository

class ResetViewCoroutine(
    private val repository: WorkoutRepository,
    private val view: BookingBaseViewModel
) {

    suspend fun run() {
        repository.refresh()

        view.dismiss()
    }
}
