package series

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * The clone-series picker of CloneSeriesActivity: the other series of the exercise, one of which
 * gives its values to the selected series.
 */
object SeriesScreens {

    /**
     * Lowered entry point, as CloneSeriesContent calls it: [list] holds the exercise's series;
     * tapping one passes it to [onSeriesSelected]. [isSuperSerie] matters only to the caller.
     */
    @JvmStatic
    fun OrionProgramExerciseSeries(
        series: WorkoutSeries,
        list: List<*>,
        isSuperSerie: Boolean,
        navController: NavHostController,
        onSeriesSelected: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val screen: @Composable () -> Unit = {
            OrionProgramExerciseSeries(series, list.filterIsInstance<WorkoutSeries>(), onSeriesSelected)
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The selected series itself is left out. */
    @Composable
    fun OrionProgramExerciseSeries(
        series: WorkoutSeries,
        list: List<WorkoutSeries>,
        onSeriesSelected: (Any?) -> Unit
    ) {
        Column(Modifier.fillMaxSize()) {
            Text(stringResource(R.string.clone_series_title), Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxWidth()) {
                items(list.filterNot { it.numberSerie == series.numberSerie }) { item ->
                    Column(Modifier.fillMaxWidth().clickable { onSeriesSelected(item) }.padding(16.dp)) {
                        Text(stringResource(R.string.serie_number, item.numberSerie))
                        Text(listOfNotNull(item.volumenValue, item.intensityValue, item.effortValue).joinToString(" · "))
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
