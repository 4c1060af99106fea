package app.exercise.rest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.R
import app.workout2.WorkoutExerciseViewModel

/**
 * Written for app.workout.navigation.ExerciseRestDialog: the first commit names it and holds no
 * file for it. The rest dialog's content in lowered form (composer, changed last).
 */
object ListUtils {

    /**
     * The exercise's rest time in seconds as [editable] holds it; when [isEditable] the member
     * changes it and Save hands the seconds to [onSave]. Cancel goes to [onDismiss]. [onBack] and
     * [onNavigation] are the history and rest-route actions of the graph; this dialog opens neither.
     */
    @JvmStatic
    fun RestDialogContent(
        onSave: (Long) -> Unit,
        editable: WorkoutExerciseViewModel,
        isActive: Boolean,
        isEditable: Boolean,
        isEnabled: Boolean,
        onDismiss: (Any?) -> Unit,
        onBack: (Any?, Any?) -> Unit,
        onNavigation: (Any?) -> Any?,
        composer: Composer,
        i: Int,
        i2: Int
    ) {
        val content: @Composable () -> Unit = {
            RestDialog(onSave, editable, isEditable && isEnabled, onDismiss)
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun RestDialog(
        onSave: (Long) -> Unit,
        editable: WorkoutExerciseViewModel,
        canSave: Boolean,
        onDismiss: (Any?) -> Unit
    ) {
        val state by editable.uiState.collectAsState()
        val restTime = (state.exercise ?: editable.currentExercise).restTime
        var seconds by remember(restTime) { mutableStateOf(restTime.toString()) }
        Surface {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.exercise_rest_title))
                OutlinedTextField(
                    value = seconds,
                    onValueChange = { text -> seconds = text.filter { it.isDigit() } },
                    label = { Text(stringResource(R.string.exercise_rest_seconds)) },
                    enabled = canSave,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.padding(vertical = 8.dp)
                )
                Row {
                    TextButton(onClick = { onDismiss(null) }) { Text(stringResource(R.string.exercise_rest_cancel)) }
                    if (canSave) {
                        // An empty field keeps the rest time the exercise had.
                        Button(onClick = { onSave(seconds.toLongOrNull() ?: restTime.toLong()) }) {
                            Text(stringResource(R.string.exercise_rest_save))
                        }
                    }
                }
            }
        }
    }
}
