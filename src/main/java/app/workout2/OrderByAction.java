/*
 * Workout action that carries one MyTrainingOrderBy value; a null value makes the constructor
 * throw.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy;

public final class OrderByAction extends WorkoutAction {

    public final MyTrainingOrderBy orderBy;

    public OrderByAction(MyTrainingOrderBy myTrainingOrderBy) {
        Intrinsics.checkNotNullParameter(myTrainingOrderBy, "myTrainingOrderBy");
        this.orderBy = myTrainingOrderBy;
    }
}
