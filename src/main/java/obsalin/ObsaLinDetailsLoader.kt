/*
 * Builds the data for the exercise details screen and installs a new ExerciseDetailsAdapter on the
 * fragment's recycler view. The EditSerieData is built in a coroutine started on the given scope,
 * so the navigation arguments and the view model's preferences are read while it runs. It is then
 * awaited before the adapter is constructed.
 */
package obsalin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.obsalin.ExerciseDetailsAdapter
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment

class ObsaLinDetailsLoader(
    private val coroutineScope: CoroutineScope,
    private val fragment: ObsaLinExerciseDetailsFragment,
) {
    suspend fun load() {
        val editSerieDataDef = coroutineScope.async {
            with(EditSerieDataBuilder(fragment, null)) {
                invokeSuspend(Unit) as EditSerieData
            }
        }
        val title =
            fragment.args().exerciseInfo.title //obtenemos el nombre de la seccion para pasarlo al adapter
        // Suspends until the builder finishes; if building failed, await rethrows that exception
        // and no adapter is installed.
        val editSerieData = editSerieDataDef.await()
        val authExercise = fragment.args().exerciseInfo.exercise
        val settings = fragment.viewModel().preferences.regionalSettings()
        val timeData = fragment.viewModel().preferences.timeZoneData()
        val position = fragment.viewModel().preferences.userConfig.position()
        val value = fragment.viewModel().preferences.userConfig.value()

        fragment.exerciseAdapter = ExerciseDetailsAdapter(
            title,
            editSerieData,
            authExercise,
            fragment,
            settings,
            timeData,
            position,
            value
        )
        // Reads back the field just set, so the recycler view and the fragment hold the same
        // adapter instance.
        fragment.binding.recyclerView.adapter = fragment.exerciseAdapter
    }
}
