/*
 * Publishes the workout resume state to the owner's resumeLiveData, trying the first resume fetch
 * and falling back to the V2 fetch when it fails with error code 1001.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkoutResumeHandler(private val owner: WorkoutResumeViewModel) {
    internal suspend fun handle() {
        when (val result = withContext(Dispatchers.IO) { owner.workoutResumeRepository.fetchWorkoutResume() }) {
            is Success -> owner.resumeLiveData.setValue(WorkoutResumeSuccess(result.data as WorkoutResumeData))
            is Error -> {
                if ((result.data as ErrorData?)?.code == 1001) {
                    // The fallback runs in a new coroutine on the owner's viewModelScope, so
                    // handle returns before the V2 result is set; a V2 error publishes
                    // WorkoutResumeEmpty.loading, while other first-call errors publish
                    // WorkoutResumeEmpty.empty.
                    owner.viewModelScope.launch {
                        when (val v2 = withContext(Dispatchers.IO) { owner.workoutResumeRepository.fetchWorkoutV2Resume() }) {
                            is Success -> owner.resumeLiveData.setValue(WorkoutV2ResumeSuccess(v2.data as WorkoutV2ResumeData))
                            is Error -> owner.resumeLiveData.setValue(WorkoutResumeEmpty.loading)
                        }
                    }
                } else {
                    owner.resumeLiveData.setValue(WorkoutResumeEmpty.empty)
                }
            }
        }
    }
}
