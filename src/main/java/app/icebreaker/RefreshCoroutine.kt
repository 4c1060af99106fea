/*
 * Suspends while the workout repository refreshes; run adds no other step.
 */
package app.icebreaker

import repository.WorkoutRepository

class RefreshCoroutine(
    private val repository: WorkoutRepository
) {

    suspend fun run() {
        repository.refresh()
    }

}
