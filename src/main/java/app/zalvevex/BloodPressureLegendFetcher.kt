package app.zalvevex

/**
 * Requests the blood pressure test of the current user from the repository.
 */
internal class BloodPressureLegendFetcher(
    private val viewModel: ProfileHealthTestViewModel
) {
    /**
     * This one response supplies both the legend table and the readings list.
     */
    suspend fun fetch() = viewModel.healthTestRepository.getBloodPressureTest(viewModel.loginRepository.loginPreferences.getIdSocio())
}
