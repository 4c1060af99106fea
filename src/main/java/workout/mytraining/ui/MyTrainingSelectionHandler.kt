/*
 * Turns a bottom-sheet selection into a launched effect. Mode 0 expects a MyTrainingType and any
 * other mode a MyTrainingOrderBy. Each launches an effect in the held scope that hides the sheet
 * and then sends the matching action to the view model.
 */
package workout.mytraining.ui

import androidx.compose.material.ModalBottomSheetState
import app.workout2.BaseWorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyTrainingSelectionHandler(
    val scope: CoroutineScope,
    val item: ModalBottomSheetState,
    val description: BaseWorkoutViewModel,
    val mode: Int,
) : Function1<Any?, Unit> {
    
    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                val type = any as MyTrainingType
                // launch returns at once, so invoke returns before the sheet hides or the action
                // is sent.
                scope.launch(block = SelectWorkoutTypeEffect(item, description, type))
            }
            else -> {
                val orderBy = any as MyTrainingOrderBy
                scope.launch(block = SelectWorkoutOrderEffect(item, description, orderBy))
            }
        }
    }
}
