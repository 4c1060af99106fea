package workout.mytraining.ui

import M.d2_2
import app.workout2.BaseWorkoutViewModel
import app.workout2.MyTrainingTypeAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlinx.coroutines.CoroutineScope

/**
 * Runs item.c() before sending the type action, so that call always happens first.
 */
class SelectWorkoutTypeEffect(
    val item: d2_2,
    val description: BaseWorkoutViewModel,
    val any: MyTrainingType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.c()
        description.handleEvent(MyTrainingTypeAction(any))
    }
}
