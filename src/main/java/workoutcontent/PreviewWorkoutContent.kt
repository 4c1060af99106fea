package workoutcontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.task.ui.ActionHandler
import app.ui.ScreenComposables
import app.workout.exercise.ScreenActionLambda
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity

/**
 * Written for PreviewWorkoutTemplateActivity: the first commit names it and holds no file for it.
 * Compose content of the workout template preview, selected by [caseIndex] as PreviewProgramContent
 * does for programs: 0 draws the "previewWorkoutData" extra (nothing without it), with back
 * (ScreenActionLambda 2) and the action that opens the workout (ActionHandler 24); any other index
 * wraps index 0 in the app theme.
 */
class PreviewWorkoutContent(
    private val activity: PreviewWorkoutTemplateActivity,
    private val caseIndex: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (caseIndex) {
                0 -> Preview()
                else -> ScreenComposables.ThemedContainer { Preview() }
            }
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Preview() {
        val data = ScreenComposables.getParcelableExtraCompat(activity.intent, "previewWorkoutData", PreviewWorkoutData::class.java)
            ?: return
        val onBack = ScreenActionLambda(2, activity)
        val onOpen = ActionHandler(24, activity)
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack() }) { Text("←") }
                Text(data.name)
            }
            data.description?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
            Button(onClick = { onOpen(data.workoutId) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.accept))
            }
        }
    }
}
