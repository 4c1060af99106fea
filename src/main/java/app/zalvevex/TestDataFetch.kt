package app.zalvevex

import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem
import common.result.Result

/**
 * Fetches measurements grouped by integer key for the signed-in member.
 */
class TestDataFetch(private val viewModel: MeasurementsViewModel) {
    /**
     * Each map entry maps a key to the results shown on that page.
     */
    suspend fun fetch(): Result<LinkedHashMap<Int, ArrayList<MeasurementsDataItem>>> {
        return viewModel.healthTestRepository.getMeasurements(viewModel.loginRepository.loginPreferences.getIdSocio())
    }
}
