/*
 * Puts an exercise into the workout at the place described by a target item and returns the
 * resulting item list. A super serie target has its matching inner exercise replaced, and an
 * exercise target is replaced by the new exercise. Any other target, null included, leads to the
 * exercise being appended. The current items are read from WorkoutViewModel when the body runs,
 * and each change is delegated to WorkoutItemsKt. invoke builds a copy bound to the supplied
 * continuation and runs invokeSuspend at once; the body does not suspend.
 */
package app.workout4;

import manager.WorkoutManager;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ResolveExerciseListEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem $exercise;
    /**
     * Its runtime type decides the branch; null falls through to append because instanceof is
     * false for null.
     */
    public final WorkoutItem $item;
    public final WorkoutViewModel this$0;

    public ResolveExerciseListEffect(WorkoutItem workoutItem, WorkoutViewModel workoutViewModel, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.$item = workoutItem;
        this.this$0 = workoutViewModel;
        this.$exercise = workoutExerciseItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Only the captured target, view model and exercise are carried over; the receiver
        // argument is dropped.
        return new ResolveExerciseListEffect(this.$item, this.this$0, this.$exercise, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A receiver that is not a CoroutineScope fails the cast.
        return ((ResolveExerciseListEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutItem workoutItem = this.$item;
        if (!(workoutItem instanceof WorkoutSuperSerieItem)) {
            if (workoutItem instanceof WorkoutExerciseItem) {
                WorkoutManager workoutItemsKt = this.this$0.getManager();
                WorkoutExerciseItem workoutExerciseItem = (WorkoutExerciseItem) workoutItem;
                WorkoutExerciseItem workoutExerciseItem2 = this.$exercise;
                List<WorkoutItem> list2 = this.this$0.getWorkoutItems();
                workoutItemsKt.getClass();
                // The target exercise is swapped for $exercise in the current list.
                return WorkoutItemsKt.replaceWithExerciseItem(workoutExerciseItem, workoutExerciseItem2, list2);
            }
            WorkoutManager workoutItemsKt2 = this.this$0.getManager();
            WorkoutExerciseItem workoutExerciseItem3 = this.$exercise;
            List<WorkoutItem> list3 = this.this$0.getWorkoutItems();
            workoutItemsKt2.getClass();
            // Reached for a null target or any item kind other than exercise or super serie.
            return WorkoutItemsKt.appendExercise(workoutExerciseItem3, list3);
        }
        WorkoutSuperSerieItem workoutSuperSerieItem = (WorkoutSuperSerieItem) workoutItem;
        Iterator<WorkoutExerciseItem> it = workoutSuperSerieItem.getExercises().iterator();
        // the first non-integrated exercise of the super serie with the same id is replaced
        while (true) {
            if (it.hasNext()) {
                WorkoutExerciseItem next = it.next();
                // Both the exercise id and the N0T_INTEGRATION platform must match, so an inner
                // exercise with the same id but another platform is skipped.
                if (next.getIdExercise() == this.$exercise.getIdExercise() && next.getIdWorkoutPlatform() == WorkoutPlatformType.N0T_INTEGRATION) {
                    WorkoutManager workoutItemsKt3 = this.this$0.getManager();
                    WorkoutExerciseItem workoutExerciseItem4 = this.$exercise;
                    List<WorkoutItem> list4 = this.this$0.getWorkoutItems();
                    workoutItemsKt3.getClass();
                    // The matched inner exercise is passed as the one to replace, together with
                    // the whole super serie and the current list.
                    list = WorkoutItemsKt.replaceExerciseItemInSuperSerie(workoutSuperSerieItem, next, workoutExerciseItem4, list4);
                    break;
                }
            } else {
                // If no inner exercise matches, the coroutine fails with this exception instead of
                // returning the list unchanged.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        return list;
    }
}
