package app.zalvevex

/**
 * Requests the test summary of the current user from the repository.
 */
internal class Vo2MetricsFetcher(
    private val viewModel: HealthTestSummaryViewModel
) {
    /**
     * The user id is read on each call, so it follows the current login.
     */
    suspend fun fetch() = viewModel.healthTestRepository.getDownloadTestThird(viewModel.loginRepository.loginPreferences.getIdSocio())
}
