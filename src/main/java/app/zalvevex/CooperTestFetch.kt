package app.zalvevex

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import common.result.Result

/**
 * Fetches the Cooper test of the signed-in member.
 */
class CooperTestFetch(private val viewModel: CooperTestViewModel) {
    suspend fun fetch(): Result<CooperTestData> {
        // The repository's Result is passed through unchanged, errors included.
        return viewModel.healthTestRepository.getCooperTestData(viewModel.loginRepository.loginPreferences.getIdSocio())
    }
}
