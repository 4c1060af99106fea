package app.zalvevex

import common.result.Result

class ResultFetch(private val viewModel: HealthTestOverviewViewModel) {
    /**
     * The nullable return lets the repository give back no Result at all.
     */
    suspend fun fetch(): Result<String, String>? {
        return viewModel.healthTestRepository.getDownloadTest(
            helathTestId = viewModel.selectedTest.test.id()
        )
    }
}
