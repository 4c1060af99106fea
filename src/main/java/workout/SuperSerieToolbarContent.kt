package workout

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity

/**
 * Toolbar of the super serie reorder screen: back closes without a result; save answers with the
 * super serie holding its exercises in the new order, renumbered from 1, under
 * "SUPER_SERIE_ORDERED". [enableRippleDesktopMode] is the activity's flag for the toolbar.
 */
@Composable
fun SuperSerieToolbarContent(activity: ReorderableSuperSerieActivity, enableRippleDesktopMode: Boolean) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { activity.finish() }) { Text("←") }
        Text(activity.viewModel.superSerie.name.orEmpty(), Modifier.weight(1f))
        TextButton(onClick = {
            val superSerie = activity.viewModel.superSerie
            val ordered = activity.orderedExercises.mapIndexedTo(ArrayList()) { index, exercise -> exercise.copy(order = index + 1) }
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("SUPER_SERIE_ORDERED", superSerie.copy(exercises = ordered)))
            activity.finish()
        }) {
            Text(stringResource(R.string.reorder_super_serie_save))
        }
    }
}
