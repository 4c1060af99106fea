package app.zalvevex

/**
 * Requests the VO2 test of the current user from the repository.
 */
internal class BloodPressureFetcher(
    private val viewModel: HealthTestHistoryViewModel
) {
    /**
     * Returns the VO2 test for the logged-in user id. Vo2TestLoader uses this fetcher.
     */
    suspend fun fetch() = viewModel.healthTestRepository.getVo2TestData(viewModel.loginRepository.loginPreferences.getIdSocio())
}
