/*
 * Builds detail data for one exercise inside a single super serie. The chosen exercise becomes a
 * WorkoutBlockDetail, and the other members of that same super serie become a list of details.
 * Both go to a callback as a Pair. Exercises outside the super serie are never looked at.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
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

public final class BuildSuperSerieDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final WorkoutExerciseItem $exercise;
    /**
     * Only the members of this super serie are compared against $exercise and converted.
     */
    public final WorkoutSuperSerieItem $superSerie;

    public BuildSuperSerieDetailsCoroutine(Function1 function1, WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$exercise = workoutExerciseItem;
        this.$superSerie = workoutSuperSerieItem;
    }

    /**
     * Returns a new instance with the same captured callback, exercise and super serie, bound to
     * the given completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BuildSuperSerieDetailsCoroutine(this.$callback, this.$exercise, this.$superSerie, completion);
    }

    /**
     * Runs the body on a fresh copy right away and always hands back Unit; results leave only
     * through the callback.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        BuildSuperSerieDetailsCoroutine coroutine = (BuildSuperSerieDetailsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Example: super serie [B, C, E] with $exercise = C gives the callback Pair(detail of C,
     * [detail of B, detail of E]); if C is not a member, all three members appear in the list.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Function1 function1 = this.$callback;
        WorkoutBlockDetail workoutBlockDetail = this.$exercise.toWorkoutBlockDetail();
        Iterable<WorkoutExerciseItem> exercises = this.$superSerie.getExercises();
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        Collection arrayList = new ArrayList();
        for (Object element : exercises) {
            // Compares with equals, so every member equal to $exercise is removed, not only the
            // first match.
            if (!Intrinsics.areEqual((WorkoutExerciseItem) element, workoutExerciseItem)) {
                arrayList.add(element);
            }
        }
        // Presized from the filtered collection's size; 10 is used only for inputs that are not
        // collections.
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((WorkoutExerciseItem) it.next()).toWorkoutBlockDetail());
        }
        // The first element of the Pair is the chosen exercise's detail and the second is the list
        // of the others, in super serie order.
        function1.invoke(new Pair(workoutBlockDetail, arrayList2));
        return Unit.INSTANCE;
    }
}
