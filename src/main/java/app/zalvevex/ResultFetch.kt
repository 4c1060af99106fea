/*
 * Requests the downloadable test data for the signed-in member and returns the repository's
 * nullable Result unchanged.
 */
package app.zalvevex

import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import common.result.Result

class ResultFetch(private val viewModel: HealthTestOverviewViewModel) {
    suspend fun fetch(): Result<DownloadTestData>? {
        return viewModel.healthTestRepository.getDownloadTest(viewModel.loginRepository.loginPreferences.getIdSocio())
    }
}
