package workout.mytraining.ui

import androidx.compose.material.ModalBottomSheetState
import app.workout2.BaseWorkoutViewModel
import app.workout2.MyTrainingTypeAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlinx.coroutines.CoroutineScope

/**
 * Runs item.hide() before sending the type action, so that call always happens first.
 */
class SelectWorkoutTypeEffect(
    val item: ModalBottomSheetState,
    val description: BaseWorkoutViewModel,
    val any: MyTrainingType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.hide()
        description.handleEvent(MyTrainingTypeAction(any))
    }
}
