package app.zalvevex

/**
 * Requests the weight history from the repository.
 */
internal class WeightFetcher(
    private val viewModel: WeightViewModel
) {
    /**
     * Takes no user id, unlike the test fetchers that pass the logged-in user's id.
     */
    suspend fun fetch() = viewModel.healthTestRepository.getWeightHistory()
}
