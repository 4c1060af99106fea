/*
 * Handles a selection by storing it in shared state and then launching a bottom-sheet coroutine
 * chosen by kind. Kind 0 takes a content lambda or null; other kinds take a WorkoutItemState.
 * Because the value is written before launch is called, the launched job finds the state already
 * holding the new selection.
 */
package app.home2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.workout.model.WorkoutItemState
import app.workout.ui.LoadWorkoutsCoroutine
import app.workout.ui.ResumeWorkoutCoroutine
import app.workout.ui.StartWorkoutCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SectionSelectedCallback(
    private val scope: CoroutineScope,
    private val selectedSection: MutableState<Any?>,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                // Stores the content lambda; a set value runs ResumeCoroutine, a cleared one StartCoroutine
                selectedSection.value = item as Function2<*, *, *>?
                val value = selectedSection.value as Function2<*, *, *>?
                if (value != null) {
                    scope.launch { ResumeCoroutine(sheetState) }
                } else {
                    scope.launch { StartCoroutine(sheetState) }
                }
            }
            else -> onSelected(item as WorkoutItemState)
        }
    }

    /**
     * Kind 1 starts a workout, kind 2 resumes one, and any other kind loads workouts. invoke calls
     * this only for kinds other than 0, and an item that is not a WorkoutItemState fails its cast
     * there.
     */
    fun onSelected(item: WorkoutItemState) {
        when (kind) {
            1 -> {
                selectedSection.value = item
                scope.launch { StartWorkoutCoroutine(sheetState) }
            }
            2 -> {
                selectedSection.value = item
                scope.launch { ResumeWorkoutCoroutine(sheetState) }
            }
            else -> {
                selectedSection.value = item
                scope.launch { LoadWorkoutsCoroutine(sheetState) }
            }
        }
    }
}
