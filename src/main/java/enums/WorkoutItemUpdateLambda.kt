/*
 * A single function object whose behaviour is fixed by `$id` at construction and which writes its
 * result into two Compose MutableState holders. Each call casts p1 and both states to the types
 * its branch expects, so a caller must pair the id with states of matching value types or a
 * ClassCastException follows. Branches cover text layout line counts, series values, stop flags,
 * rest times converted to seconds, and loading or counter states built from workout items. Every
 * call returns Unit.
 */
package enums

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import app.ui.ScreenComposables
import app.workout.detail.ExerciseData
import app.workout.ui.CounterState
import app.workout.ui.LoadingState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import tb.RestTimeDto
import tb.TimeValue

class WorkoutItemUpdateLambda(val doOnWorkoutBlockItem: MutableState<*>,
				  val doOnSuperSerieItem: MutableState<*>,
				  private val `$id`: Int
): (Any?) -> Any?{
	override fun invoke(p1: Any?): Any? {
		when(`$id`){
			0 ->{
				val it: TextLayoutResult = p1 as TextLayoutResult
				// This runs only while the first state is still 0, so the first layout with lines
				// decides the values. For example, lineCount 1 stores Int.MAX_VALUE and 1, and
				// lineCount 3 stores 2 and 3. A lineCount of 0 leaves the first state at 0, so the
				// next layout runs it again.
				if ((doOnWorkoutBlockItem.value as Int) == 0) {
					(doOnSuperSerieItem as MutableState<Int>).value = if (it.lineCount < 2) Int.MAX_VALUE else 2
					(doOnWorkoutBlockItem as MutableState<Int>).value = it.lineCount
				}
			}
			1 ->{
				// Branches 1 and 2 differ only in whether the new value is a Float or an Int; both
				// also raise the first flag.
				val newSerie: Float = p1 as Float
				(doOnWorkoutBlockItem as MutableState<Boolean>).value = true
				(doOnSuperSerieItem as MutableState<Float>).value = newSerie
			}

			2 ->{
				val newSerie: Int = p1 as Int
				(doOnWorkoutBlockItem as MutableState<Boolean>).value = true
				(doOnSuperSerieItem as MutableState<Int>).value = newSerie
			}
			3 ->{
				// True raises the first flag and false raises the second; neither branch clears
				// the other flag.
				val hasToStop: Boolean = p1 as Boolean
				if (hasToStop) {
					(doOnWorkoutBlockItem as MutableState<Boolean>).value = true
				} else {
					(doOnSuperSerieItem as MutableState<Boolean>).value = true
				}
			}
			4 ->{
				val it: RestTimeDto = p1 as RestTimeDto
				// The cast throws if the RestTimeDto is not a TimeValue.
				val timeValue = it as TimeValue
				(doOnWorkoutBlockItem as MutableState<ExerciseData>).value.apply {
					// hours, minutes and seconds combined into a total in seconds
					this.duration = timeValue.minutes * 60 + timeValue.hours * 3600 + timeValue.seconds
					// For example, 1 h 2 min 3 s gives 3723 seconds and a formatted text, while a
					// zero total leaves the text empty.
					this.durationText =
						if (duration != 0) ScreenComposables.formatDuration(duration) else ""
					(doOnWorkoutBlockItem as MutableState<ExerciseData>).value = copy()
					(doOnSuperSerieItem as MutableState<Boolean>).value = false
				}
			}
			// Branches 5, 6 and 7 are identical: they store the total in seconds in the first
			// state, e.g. 1 min 30 s gives 90, and clear the second flag.
			5 ->{
				val time: RestTimeDto = p1 as RestTimeDto
				val timeValue = time as TimeValue
				(doOnWorkoutBlockItem as MutableState<Int>).value =
					timeValue.minutes * 60 + timeValue.hours * 3600 + timeValue.seconds
				(doOnSuperSerieItem as MutableState<Boolean>).value = false
			}
			6 ->{
				val time: RestTimeDto = p1 as RestTimeDto
				val timeValue = time as TimeValue
				(doOnWorkoutBlockItem as MutableState<Int>).value =
					timeValue.minutes * 60 + timeValue.hours * 3600 + timeValue.seconds
				(doOnSuperSerieItem as MutableState<Boolean>).value = false
			}
			7 ->{
				val time: RestTimeDto = p1 as RestTimeDto
				val timeValue = time as TimeValue
				(doOnWorkoutBlockItem as MutableState<Int>).value =
					timeValue.minutes * 60 + timeValue.hours * 3600 + timeValue.seconds
				(doOnSuperSerieItem as MutableState<Boolean>).value = false
			}
			8 ->{
				// Branches 8, 9 and the default are identical. A block item puts a loading
				// LoadingState keyed by its order into the first state, a super series item puts a
				// CounterState with its order, name, series count and rest time into the second,
				// and any other WorkoutItem changes nothing.
				val workoutItem = p1 as WorkoutItem
				if (workoutItem is WorkoutBlockItem) {
					(doOnWorkoutBlockItem as MutableState<LoadingState>).value = LoadingState(
						workoutBlockId = workoutItem.order,
						workoutBlockName = workoutItem.name,
						isLoading = true,
						shouldExecuteOnIsLoadingChange = true
					)
				} else if (workoutItem is WorkoutSuperSerieItem) {
					(doOnSuperSerieItem as MutableState<CounterState>).value = CounterState(
						true,
						workoutItem.order,
						workoutItem.name,
						workoutItem.numberOfSeries,
						workoutItem.restTime
					)
				}
			}

			9 ->{
				val workoutItem = p1 as WorkoutItem
				if (workoutItem is WorkoutBlockItem) {
					(doOnWorkoutBlockItem as MutableState<LoadingState>).value = LoadingState(
						workoutBlockId = workoutItem.order,
						workoutBlockName = workoutItem.name,
						isLoading = true,
						shouldExecuteOnIsLoadingChange = true
					)
				} else if (workoutItem is WorkoutSuperSerieItem) {
					(doOnSuperSerieItem as MutableState<CounterState>).value = CounterState(
						true,
						workoutItem.order,
						workoutItem.name,
						workoutItem.numberOfSeries,
						workoutItem.restTime
					)
				}
			}
			else->{
				val workoutItem = p1 as WorkoutItem
				if (workoutItem is WorkoutBlockItem) {
					(doOnWorkoutBlockItem as MutableState<LoadingState>).value = LoadingState(
						workoutBlockId = workoutItem.order,
						workoutBlockName = workoutItem.name,
						isLoading = true,
						shouldExecuteOnIsLoadingChange = true
					)
				} else if (workoutItem is WorkoutSuperSerieItem) {
					(doOnSuperSerieItem as MutableState<CounterState>).value = CounterState(
						true,
						workoutItem.order,
						workoutItem.name,
						workoutItem.numberOfSeries,
						workoutItem.restTime
					)
				}
			}
		}
		// Every branch ends here, so callers always get Unit.
		return Unit
	}
}
