/*
 * Single callback class whose kind picks which MutableState update it applies to a value coming
 * from the UI. invoke casts the value to the type that kind expects and routes it to one helper.
 * The helpers then switch on kind again, so the meaning of a kind spans both places, and a value
 * of the wrong type throws ClassCastException. Only kind 0 does more than write state: it
 * dispatches a distance-goal action with a listener that receives the same state.
 */
package app.workout.ui

import actions.ActionDispatcher
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import app.workout.detail.ExerciseData
import geometry.ComposeOffset
import app.flow.Coordinates
import trainingsession.adapters.FilterItemsListener
import selection.MutableSelectionSet
import sport.distanceGoalFor
import units.DimensionResources
import app.workout2.ActionsInWorkout

class WorkoutEditCallback(
    val state: MutableState<Any?>,
    // Selects which of the shared callbacks this instance performs.
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 expects state to hold ExerciseData; its current distanceGoal and the goal
            // type derived from the chosen sport are handed to ActionDispatcher.
            0 -> {
                val sportType = value as SportDistanceType
                val goalType = sportType.distanceGoalFor()
                val current = state.value as ExerciseData
                ActionDispatcher.dispatch(goalType, current.distanceGoal, FilterItemsListener(sportType, 6, state))
            }
            1 -> updateBoolean(value)
            2 -> updateBoolean(value)
            3 -> updateValue(value as Coordinates)
            4 -> updateText(value as String)
            5 -> updateValue(value as Coordinates)
            6 -> updateValue(value as Coordinates)
            7 -> updateValue(value as Coordinates)
            8 -> updateText(value as String)
            9 -> updateText(value as String)
            10 -> updateText(value as String)
            11 -> updateIndex((value as Number).toInt())
            12 -> updateIndex((value as Number).toInt())
            13 -> toggle(value as WorkoutItem)
            14 -> toggle(value as WorkoutItem)
            15 -> updateSeriesState(value as WorkoutSeries)
            16 -> toggle(value as WorkoutItem)
            17 -> updateBoolean(value)
            18 -> updateBoolean(value)
            19 -> updateIndex((value as Number).toInt())
            20 -> updateIndex((value as Number).toInt())
            21 -> updateIndex((value as Number).toInt())
            else -> {
                updateBoolean(value)
            }
        }
    }

    /**
     * Kinds 1 and 2 always write false, and kinds 17 and 18 write the received Boolean. Every
     * other kind that reaches here, including the else branch of invoke, writes true whatever the
     * value is.
     */
    fun updateBoolean(value: Any?) {
        when (kind) {
            1 -> state.value = false
            2 -> state.value = false
            17 -> state.value = value as Boolean
            18 -> state.value = value as Boolean
            else -> state.value = true
        }
    }

    /**
     * Used by kinds 3, 5, 6 and 7: the packed size of the coordinates is converted through
     * DimensionResources and stored wrapped in a ComposeOffset.
     */
    fun updateValue(value: Coordinates) {
        val packed = DimensionResources.convert(value.packedSize())
        state.value = ComposeOffset(packed)
    }

    fun updateText(value: String) {
        state.value = value
    }

    /**
     * Kinds 11 and 12 add or remove the index in the MutableSelectionSet held by state, in place;
     * kinds 19 to 21 replace state with the index itself.
     */
    fun updateIndex(index: Int) {
        when (kind) {
            11 -> (state.value as MutableSelectionSet).add(index)
            12 -> (state.value as MutableSelectionSet).remove(index)
            else -> state.value = index
        }
    }

    /**
     * Matches items by order, not identity. With orders [1, 3], an item of order 3 gives [1] and
     * an item of order 2 gives [1, 3, 2]. A new copy of ActionsInWorkout is assigned either way.
     */
    fun toggle(item: WorkoutItem) {
        val current = state.value as ActionsInWorkout
        if (current.items.any { it.order == item.order }) {
            state.value = current.copy(items = current.items.filter { it.order != item.order })
        } else {
            state.value = current.copy(items = current.items + item)
        }
    }

    /**
     * Opens the series dialog by storing a visible DialogState that copies the exercise id, the
     * series number and the volume, intensity and effort fields from the series.
     */
    fun updateSeriesState(series: WorkoutSeries) {
        state.value = DialogState(
            dialogVisible = true,
            idWorkoutExercise = series.idWorkoutExercise,
            numberSerie = series.numberSerie,
            volumenValue = series.volumenValue,
            volumenType = series.volumenType,
            intensityValue = series.intensityValue,
            intensityType = series.intensityType,
            effortValue = series.effortValue,
            effortType = series.effortType,
        )
    }
}
