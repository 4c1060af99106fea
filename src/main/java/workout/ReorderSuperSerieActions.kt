package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import app.ui.ScreenComposables
import org.koin.core.parameter.parametersOf

/**
 * Callbacks of [activity], chosen by [kind]: 1 gives the view model its parameters (the super serie
 * of the launch intent, "SUPER_SERIE_ORDERED"); 0 keeps the order the list reports after each move.
 */
class ReorderSuperSerieActions(
    private val activity: ReorderableSuperSerieActivity,
    private val kind: Int
) : () -> Any?, (Any?) -> Any? {

    override fun invoke(): Any? = parametersOf(
        ScreenComposables.getParcelableExtraCompat(activity.intent, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem::class.java)
    )

    override fun invoke(order: Any?): Any? {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            activity.orderedExercises = order as List<WorkoutExerciseItem>
        }
        return Unit
    }
}
