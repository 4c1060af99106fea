package app.zalvevex

import common.result.Result

/**
 * Fetches measurements grouped by integer key for the selected test.
 */
class TestDataFetch(private val viewModel: MeasurementsViewModel) {
    /**
     * Each map entry maps a key to the results shown on that page.
     */
    suspend fun fetch(): Result<MutableMap<Int, ArrayList<MeasurementsResults>>, String> {
        return viewModel.healthTestRepository.getMeasurements(
            helathTestId = viewModel.selectedTest.test.id()
        )
    }
}
