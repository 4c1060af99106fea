/*
 * Builds the next exercise list for an editor action as a coroutine body that never suspends; it
 * reads the view model's exercises and returns a new list without writing it back. The ordinal of
 * the action picks the path. Ordinal 0 with a non-null title groups the selected plain exercises
 * into a new, numbered super serie, and ordinal 9 removes the selected items. Every other case
 * returns the current list unchanged. create copies the three captured values into a fresh
 * instance, and invoke runs that instance at once.
 */
package app.workout2;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BuildExerciseListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionsInWorkout group;
    public final WorkoutEditorViewModel viewModel;
    public final String title;

    public BuildExerciseListCoroutine(ActionsInWorkout group, WorkoutEditorViewModel viewModel, String title, Continuation continuation) {
        super(2, continuation);
        this.group = group;
        this.viewModel = viewModel;
        this.title = title;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildExerciseListCoroutine(this.group, this.viewModel, this.title, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildExerciseListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int ordinal = this.group.action.ordinal();
        List items = this.group.items;
        WorkoutEditorViewModel workoutEditorViewModel = this.viewModel;
        if (ordinal == 0) {
            String str = this.title;
            // Without a title no super serie is made, and the current list comes back as it is.
            if (str != null) {
                // The new super serie is numbered after the existing ones
                List list = workoutEditorViewModel.exercises;
                int superSerieCount = 0;
                for (Object element : list) {
                    if (((WorkoutItem) element) instanceof WorkoutSuperSerieItem) {
                        superSerieCount++;
                        // A count that turns negative has gone past Integer.MAX_VALUE, so counting
                        // stops with an overflow error instead of wrapping around.
                        if (superSerieCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: with two super series already in the list, the title is formatted with
                // 3. The formatting follows the default locale.
                String format = String.format(str, Arrays.copyOf(new Object[]{new Integer(superSerieCount + 1)}, 1));
                ArrayList arrayList = new ArrayList();
                for (Object candidate : items) {
                    WorkoutItem workoutItem = (WorkoutItem) candidate;
                    // Only exercise items whose type is EXERCISE go into the new super serie; any
                    // other selected item is left out.
                    if ((workoutItem instanceof WorkoutExerciseItem) && ((WorkoutExerciseItem) workoutItem).getType() == WorkoutItemType.EXERCISE) {
                        arrayList.add(candidate);
                    }
                }
                return WorkoutItemsKt.createSuperSerie(format, arrayList, workoutEditorViewModel.exercises);
            }
            return workoutEditorViewModel.exercises;
        } else if (ordinal != 9) {
            return workoutEditorViewModel.exercises;
        } else {
            // Removal needs no title: only the selected items and the current list are passed on.
            return WorkoutItemsKt.removeItems(items, workoutEditorViewModel.exercises);
        }
    }
}
