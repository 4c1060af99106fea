/*
 * Sends one event per call to owner.events, trying each resumeFetcher source in turn. Each fetch
 * runs on Dispatchers.Default, while the branching and the trySend calls run back in the calling
 * context. Only the first fetch is awaited here. Each fallback runs in a new coroutine launched in
 * the owner's viewModelScope, so it ends with that scope rather than with the caller.
 */
package app.home.resume

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the workout resume; on failure falls back to the workout V2 resume,
 * then to the program resume, publishing the first successful result.
 */
internal class WorkoutResumeCoroutine(private val owner: ObserveEventCoroutine) {
    /**
     * Returns as soon as the first result is handled; after a failure, the later fetches carry on
     * in the launched coroutine after this function has already returned.
     */
    suspend fun resume() {
        // Each Success payload is cast to the resume type its branch expects, and a payload of any
        // other type throws ClassCastException before anything is sent.
        when (val workoutResumeResult = withContext(Dispatchers.Default) {
            owner.resumeFetcher.fetchWorkoutResume()
        }) {
            is Error -> owner.viewModelScope.launch {
                when (val workoutV2ResumeResult = withContext(Dispatchers.Default) {
                    owner.resumeFetcher.fetchWorkoutV2Resume()
                }) {
                    is Error -> owner.viewModelScope.launch {
                        when (val programResumeResult = withContext(Dispatchers.Default) {
                            owner.resumeFetcher.fetchProgramResume()
                        }) {
                            is Error -> owner.events.trySend(ResumeError)
                            is Success -> owner.events.trySend(
                                element = AccountState(
                                    programResumeData = (programResumeResult).data as ProgramResumeData
                                )
                            )
                        }
                    }
                    is Success -> owner.events.trySend(
                        element = Diagnostics(
                            viewResumeData = (workoutV2ResumeResult).data as WorkoutV2ResumeData
                        )
                    )
                }
            }
            is Success -> owner.events.trySend(
                element = ConnectivityInterceptor(
                    workoutResumeData = (workoutResumeResult).data as WorkoutResumeData
                )
            )
        }
    }
}
