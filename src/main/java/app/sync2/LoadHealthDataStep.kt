/*
 * Fetches the resume health data on the IO dispatcher, then returns to the caller's context and
 * passes it to updateHomeState with health content shown.
 */
package app.sync2

import com.zalnerix.common.entities.uimodel.home.ResumeHealthData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHealthDataStep(viewModel: HealthConnectHomeViewModel) {
    val resumeHealthData: ResumeHealthData = withContext(Dispatchers.IO) {
        viewModel.healthConnectManager.getResumeHealthData()
    }
    viewModel.updateHomeState(
        showHealthContent = true,
        resumeHealthData = resumeHealthData
    )
}
