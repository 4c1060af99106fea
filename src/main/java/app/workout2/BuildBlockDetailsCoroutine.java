/*
 * Builds the data for an exercise's detail view from the whole workout. It converts the chosen
 * exercise to a WorkoutBlockDetail, gathers every other exercise in the view model's workout list,
 * converts those too, and passes both to a callback as a Pair. Super series are flattened into
 * their member exercises first, so exercises inside them count as well. The body runs straight
 * through without suspending, and the caller gets the result only through the callback.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BuildBlockDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives Pair(detail of $exercise, details of all other exercises), called once at the end
     * of invokeSuspend.
     */
    public final Function1 $callback;
    public final WorkoutExerciseItem $exercise;
    /**
     * Owner of the exercises list that is read; each element must be a WorkoutItem or the loop's
     * cast throws.
     */
    public final WorkoutEditorViewModel this$0;

    public BuildBlockDetailsCoroutine(Function1 function1, WorkoutExerciseItem workoutExerciseItem, WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$exercise = workoutExerciseItem;
        this.this$0 = workoutEditorViewModel;
    }

    /**
     * Returns a new instance carrying the same captured values, bound to the given completion; the
     * scope value is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BuildBlockDetailsCoroutine(this.$callback, this.$exercise, this.this$0, completion);
    }

    /**
     * Each call builds a fresh copy and runs its body at once; the value handed back is always
     * Unit.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        BuildBlockDetailsCoroutine coroutine = (BuildBlockDetailsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Example: exercises [A, SuperSerie(B, C), D] with $exercise = C flatten to [A, B, C, D], the
     * filter leaves [A, B, D], and the callback gets Pair(detail of C, [detail of A, detail of B,
     * detail of D]).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any conversion or callback runs.
        ResultKt.throwOnFailure(result);
        Function1 function1 = this.$callback;
        WorkoutBlockDetail workoutBlockDetail = this.$exercise.toWorkoutBlockDetail();
        // Flatten super series into their single exercises.
        List workoutExercises = new ArrayList();
        // Items that are neither super series nor single exercises are dropped; workout order is
        // kept, with a super serie's members in their own order.
        for (WorkoutItem workoutItem : (List<WorkoutItem>) this.this$0.exercises) {
            if (workoutItem instanceof WorkoutSuperSerieItem) {
                Iterator<WorkoutExerciseItem> exerciseIterator = ((WorkoutSuperSerieItem) workoutItem).getExercises().iterator();
                while (exerciseIterator.hasNext()) {
                    workoutExercises.add(exerciseIterator.next());
                }
            }
            if (workoutItem instanceof WorkoutExerciseItem) {
                workoutExercises.add(workoutItem);
            }
        }
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        Collection arrayList = new ArrayList();
        for (Object element : workoutExercises) {
            // Drops every element equal to $exercise by equals, not only the first, so equal
            // duplicates anywhere in the flattened list are removed too.
            if (!Intrinsics.areEqual((WorkoutExerciseItem) element, workoutExerciseItem)) {
                arrayList.add(element);
            }
        }
        // arrayList is a Collection, so its own size presizes the result; 10 is only the fallback
        // for inputs that are not collections.
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((WorkoutExerciseItem) it.next()).toWorkoutBlockDetail());
        }
        function1.invoke(new Pair(workoutBlockDetail, arrayList2));
        return Unit.INSTANCE;
    }
}
