/*
 * Workout action that carries a single training type; the constructor rejects null with the Kotlin
 * parameter check.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;

public final class MyTrainingTypeAction extends WorkoutAction {

    public final MyTrainingType trainingType;

    public MyTrainingTypeAction(MyTrainingType myTrainingType) {
        Intrinsics.checkNotNullParameter(myTrainingType, "myTrainingType");
        this.trainingType = myTrainingType;
    }
}
