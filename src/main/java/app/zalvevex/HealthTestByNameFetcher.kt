package app.zalvevex

/**
 * Deletes the health test with the given name.
 */
internal class HealthTestByNameFetcher(
    private val viewModel: WeightViewModel,
    private val name: String
) {
    /**
     * Returns the repository result of deleting the test with this name.
     */
    suspend fun fetch() = viewModel.healthTestRepository.deleteTest(name)
}
