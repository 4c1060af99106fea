package app.zalvevex

import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData
import common.result.Result

/**
 * Fetches the flexibility test for the currently selected test's id.
 */
class FlexibilityTestFetch(private val viewModel: FlexibilityViewModel) {
    suspend fun fetch(): Result<FlexibilityTestData, String> {
        // The repository's Result is passed through unchanged, error string included.
        return viewModel.healthTestRepository.getFlexibilityTest(
            helathTestId = viewModel.selectedTest.test.id()
        )
    }
}
