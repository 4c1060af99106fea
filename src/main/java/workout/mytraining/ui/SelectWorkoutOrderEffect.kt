package workout.mytraining.ui

import androidx.compose.material.ModalBottomSheetState
import app.workout2.BaseWorkoutViewModel
import app.workout2.OrderByAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import kotlinx.coroutines.CoroutineScope

class SelectWorkoutOrderEffect(
    val item: ModalBottomSheetState,
    val description: BaseWorkoutViewModel,
    val orderBy: MyTrainingOrderBy,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls item.hide() before sending the order action, matching the order of the type effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        item.hide()
        description.handleEvent(OrderByAction(orderBy))
    }
}
