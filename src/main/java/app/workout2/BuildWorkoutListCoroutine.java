/*
 * Computes the exercise list that results from placing a picked exercise into the editor, as a
 * coroutine body that runs straight through without suspending. The target item decides how.
 * Inside a super serie, the matching non-integrated exercise is swapped out. A plain exercise item
 * is replaced directly. Anything else, null included, leads to the exercise being appended. The
 * view model's exercises list is only read and handed to the app.workout helpers, whose result is
 * returned.
 */
package app.workout2;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BuildWorkoutListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem exerciseItem;
    public final WorkoutItem workoutItem;
    public final WorkoutEditorViewModel viewModel;

    /**
     * Parameter order differs from field order, so create must pass item, viewModel and
     * exerciseItem in this order.
     */
    public BuildWorkoutListCoroutine(WorkoutItem item, WorkoutEditorViewModel viewModel, WorkoutExerciseItem exerciseItem, Continuation continuation) {
        super(2, continuation);
        this.workoutItem = item;
        this.viewModel = viewModel;
        this.exerciseItem = exerciseItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildWorkoutListCoroutine(this.workoutItem, this.viewModel, this.exerciseItem, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildWorkoutListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object candidate;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutItem workoutItem = this.workoutItem;
        // instanceof is false for null, so a null target falls through both checks to the append
        // branch.
        boolean isSuperSerie = workoutItem instanceof WorkoutSuperSerieItem;
        WorkoutExerciseItem workoutExerciseItem = this.exerciseItem;
        WorkoutEditorViewModel workoutEditorViewModel = this.viewModel;
        if (isSuperSerie) {
            WorkoutSuperSerieItem workoutSuperSerieItem = (WorkoutSuperSerieItem) workoutItem;
            // Find the non-integrated exercise of the super serie that is being replaced
            Iterator<WorkoutExerciseItem> it = workoutSuperSerieItem.getExercises().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Precondition: the super serie must hold a matching exercise. Otherwise the
                    // search ends with this exception and no list is built.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                WorkoutExerciseItem candidateItem = (WorkoutExerciseItem) candidate;
                // Both the exercise id and the N0T_INTEGRATION platform must match. If several
                // entries match, for example the same exercise twice, the first one wins.
                if (candidateItem.getIdExercise() == workoutExerciseItem.getIdExercise() && candidateItem.getIdWorkoutPlatform() == WorkoutPlatformType.N0T_INTEGRATION) {
                    break;
                }
            }
            return WorkoutItemsKt.replaceExerciseItemInSuperSerie(workoutSuperSerieItem, (WorkoutExerciseItem) candidate, workoutExerciseItem, workoutEditorViewModel.exercises);
        } else if (workoutItem instanceof WorkoutExerciseItem) {
            return WorkoutItemsKt.replaceWithExerciseItem((WorkoutExerciseItem) workoutItem, workoutExerciseItem, workoutEditorViewModel.exercises);
        } else {
            return WorkoutItemsKt.appendExercise(workoutExerciseItem, workoutEditorViewModel.exercises);
        }
    }
}
