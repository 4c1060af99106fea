/*
 * Restart callback that calls MyTrainingFilterBar again with every argument captured at
 * construction. The first argument must be a Composer, or the cast throws ClassCastException. The
 * Int argument is not read, so every run uses the stored x and y.
 */
package workout.mytraining.ui

import V.t_2
import app.workout.ui.MyTrainingFilterBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType

class MyTrainingFilterBarScope(
    val modifier: Modifier,
    val res: Boolean,
    val filterOptions: FilterOptions,
    val list: List<MyTrainingType>,
    val lambda: Long,
    val state: Long,
    val lambda2: Function1<String, Unit>,
    val veryLongLambda: Function1<MyTrainingType?, Unit>,
    val noInlineUnitFun: Function1<MyTrainingOrderBy?, Unit>,
    val x: Int,
    val y: Int,
) : Function2<Any, Int, Unit> {
    // Recomposes the filter bar with the captured arguments.
    override fun invoke(any: Any, int: Int) {
        // Bit 0 of x is forced on before it goes through t_2.o, e.g. x = 6 becomes 7; y is passed
        // as the last argument unchanged.
        val changedFlags = t_2.o(x or 1)
        MyTrainingFilterBar(
            modifier,
            res,
            filterOptions,
            list,
            lambda,
            state,
            lambda2,
            veryLongLambda,
            noInlineUnitFun,
            any as Composer,
            changedFlags,
            y
        )
    }
}
