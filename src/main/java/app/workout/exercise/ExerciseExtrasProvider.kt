/*
 * Supplies Koin parameters for the exercise detail screen from the activity's intent, in order:
 * the selected WorkoutExerciseItem parcelable, then the WorkoutMobileOrigin resolved from an int
 * extra.
 */
package app.workout.exercise

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import app.ui.getParcelableCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ExerciseExtrasProvider(
    private val activity: DetailExerciseEditableActivity
) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder {
        return parametersOf(
            *arrayOf(
                activity.intent.extras
                    ?.getParcelableCompat(
                        "EXERCISE_SELECTED_KEY",
                        WorkoutExerciseItem::class.java
                    ),
                WorkoutMobileOrigin.getType(
                    activity.intent.extras
                        ?.getInt("WORKOUT_ORIGIN_ID_KEY")
                )
            )
        )
    }
}
