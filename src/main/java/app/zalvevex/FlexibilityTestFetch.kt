package app.zalvevex

import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData
import common.result.Result

/**
 * Fetches the flexibility test of the signed-in member.
 */
class FlexibilityTestFetch(private val viewModel: FlexibilityViewModel) {
    suspend fun fetch(): Result<FlexibilityTestData> {
        // The repository's Result is passed through unchanged.
        return viewModel.healthTestRepository.getFlexibilityTest(viewModel.loginRepository.loginPreferences.getIdSocio())
    }
}
