package app.zalvevex

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import common.result.Result

/**
 * Fetches the Cooper test for the currently selected test's id.
 */
class CooperTestFetch(private val viewModel: CooperTestViewModel) {
    suspend fun fetch(): Result<CooperTestData, String> {
        // The repository's Result is passed through unchanged, errors included.
        return viewModel.healthTestRepository.getCooperTest(
            helathTestId = viewModel.selectedTest.test.id(),
        )
    }
}
