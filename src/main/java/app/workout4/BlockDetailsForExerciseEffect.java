/*
 * Builds the block detail for one exercise plus the block details of every other exercise in the
 * view model's workout, and hands both to a callback as a Pair. It runs as a coroutine body:
 * invoke creates a fresh copy bound to the given continuation and immediately runs invokeSuspend.
 * invokeSuspend never suspends and returns Unit. The workout list is read from WorkoutViewModel
 * when the body runs, not when the object is built, so it reflects the items current at that
 * moment.
 */
package app.workout4;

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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

public final class BlockDetailsForExerciseEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the Pair of the selected exercise's detail and the list of the other details, once
     * per run.
     */
    public final Function1 $collector;
    public final WorkoutExerciseItem $exercise;
    public final WorkoutViewModel this$0;

    public BlockDetailsForExerciseEffect(Function1 function1, WorkoutExerciseItem workoutExerciseItem, WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.$collector = function1;
        this.$exercise = workoutExerciseItem;
        this.this$0 = workoutViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // The first argument is ignored; only the three captured values are carried into the new
        // instance.
        return new BlockDetailsForExerciseEffect(this.$collector, this.$exercise, this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to CoroutineScope, so any other receiver type fails with ClassCastException
        // before the body runs.
        return ((BlockDetailsForExerciseEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the body never runs on a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        WorkoutBlockDetail workoutBlockDetail = this.$exercise.toWorkoutBlockDetail();
        WorkoutViewModel workoutViewModel = this.this$0;
        workoutViewModel.getClass();
        ArrayList arrayList = new ArrayList();
        // Flattens the workout: exercises inside a super serie are added in their inner order,
        // standalone exercises as they are, and any other item kind is dropped. For items [A,
        // super serie(B, C), D] the flat list is [A, B, C, D].
        for (WorkoutItem workoutItem : workoutViewModel.getWorkoutItems()) {
            if (workoutItem instanceof WorkoutSuperSerieItem) {
                Iterator<WorkoutExerciseItem> it = ((WorkoutSuperSerieItem) workoutItem).getExercises().iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
            }
            if (workoutItem instanceof WorkoutExerciseItem) {
                arrayList.add(workoutItem);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // Removes every entry equal to $exercise by equals, so duplicates of it are dropped
            // too; with the example above and $exercise C, the rest is [A, B, D].
            if (true ^ Intrinsics.areEqual((WorkoutExerciseItem) obj2, this.$exercise)) {
                arrayList2.add(obj2);
            }
        }
        // Presized to the filtered count, since each remaining exercise maps to exactly one block
        // detail.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            arrayList3.add(((WorkoutExerciseItem) it2.next()).toWorkoutBlockDetail());
        }
        // The first element is the selected exercise's detail even when that exercise is not in
        // the workout; the second element may be an empty list.
        this.$collector.invoke(new Pair(workoutBlockDetail, arrayList3));
        return Unit.INSTANCE;
    }
}
