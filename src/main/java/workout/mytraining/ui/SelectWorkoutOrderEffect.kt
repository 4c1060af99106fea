package workout.mytraining.ui

import M.d2_2
import app.workout2.BaseWorkoutViewModel
import app.workout2.OrderByAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import kotlinx.coroutines.CoroutineScope

class SelectWorkoutOrderEffect(
    val item: d2_2,
    val description: BaseWorkoutViewModel,
    val orderBy: MyTrainingOrderBy,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls item.c() before sending the order action, matching the order of the type effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        item.c()
        description.handleEvent(OrderByAction(orderBy))
    }
}
