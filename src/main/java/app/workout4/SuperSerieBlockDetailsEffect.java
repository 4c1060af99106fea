/*
 * Builds the block detail of one exercise plus those of the other exercises in the same super
 * serie, and passes both to a callback as a Pair. invoke creates a copy bound to the given
 * continuation and runs invokeSuspend directly, which does not suspend and returns Unit. Unlike
 * BlockDetailsForExerciseEffect, only the given super serie is searched, not the whole workout.
 */
package app.workout4;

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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuperSerieBlockDetailsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called once per run with the selected exercise's detail and the details of the other
     * members.
     */
    public final Function1 $collector;
    public final WorkoutExerciseItem $exercise;
    public final WorkoutSuperSerieItem $superSerie;

    public SuperSerieBlockDetailsEffect(Function1 function1, WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation continuation) {
        super(2, continuation);
        this.$collector = function1;
        this.$exercise = workoutExerciseItem;
        this.$superSerie = workoutSuperSerieItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new SuperSerieBlockDetailsEffect(this.$collector, this.$exercise, this.$superSerie, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A receiver that is not a CoroutineScope fails the cast before the body runs.
        return ((SuperSerieBlockDetailsEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutBlockDetail workoutBlockDetail = this.$exercise.toWorkoutBlockDetail();
        List<WorkoutExerciseItem> exercises = this.$superSerie.getExercises();
        final WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        Collection arrayList = new ArrayList();
        for (Object obj2 : exercises) {
            // Every member equal to $exercise is dropped by equals; for a super serie (B, C, D)
            // and exercise C the remaining members are [B, D].
            if (true ^ Intrinsics.areEqual((WorkoutExerciseItem) obj2, workoutExerciseItem)) {
                arrayList.add(obj2);
            }
        }
        // Sized to the filtered count, since each member yields one detail.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            WorkoutBlockDetail workoutBlockDetail2 = ((WorkoutExerciseItem) it.next()).toWorkoutBlockDetail();
            arrayList2.add(workoutBlockDetail2);
        }
        // If $exercise is not in the super serie, all members are kept and the first element still
        // describes $exercise.
        this.$collector.invoke(new Pair(workoutBlockDetail, arrayList2));
        return Unit.INSTANCE;
    }
}
