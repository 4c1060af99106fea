/*
 * Applies a workout action to a set of selected items and returns the resulting workout item list.
 * The action's ordinal picks the operation. Ordinal 0 groups the selected plain exercises into a
 * new super serie named from a format string, 3 marks them COMPLETED, 5 marks them CANCELED with
 * the stored cancellation reason, 9 removes them, and every other action returns the current items
 * unchanged. Each path reads the items from WorkoutViewModel when the body runs and delegates the
 * change to WorkoutItemsKt. invoke builds a copy bound to the given continuation and runs
 * invokeSuspend directly, which does not suspend.
 */
package app.workout4;

import manager.WorkoutManager;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import app.workout.WorkoutItemsKt;
import app.workout2.ActionsInWorkout;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilterByStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only by the CANCELED branch; the COMPLETED branch passes null instead.
     */
    public final CancellationReasonWorkout $cancellationReason;
    /**
     * A format string that receives the next super serie number; when it is null, the grouping
     * action changes nothing.
     */
    public final String $text;
    /**
     * Supplies both the action whose ordinal selects the branch and the selected items that each
     * operation acts on.
     */
    public final ActionsInWorkout $this_with;
    public final WorkoutViewModel this$0;

    public FilterByStateEffect(CancellationReasonWorkout cancellationReasonWorkout, ActionsInWorkout actionsInWorkout, WorkoutViewModel workoutViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$this_with = actionsInWorkout;
        this.this$0 = workoutViewModel;
        this.$text = str;
        this.$cancellationReason = cancellationReasonWorkout;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Passes the captured values back in the constructor's parameter order, with the reason
        // first and the text last.
        return new FilterByStateEffect(this.$cancellationReason, this.$this_with, this.this$0, this.$text, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterByStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        List item;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionsInWorkout actionsInWorkout = this.$this_with;
        // Branching on ordinal ties this code to the declaration order of the action enum;
        // reordering its constants changes which branch runs.
        int ordinal = actionsInWorkout.action.ordinal();
        List items = actionsInWorkout.items;
        int i = 0;
        if (ordinal == 0) {
            String str = this.$text;
            // A null format string skips grouping and returns the current items as they are.
            if (str != null) {
                String str2 = str;
                Object[] objArr = new Object[1];
                List<WorkoutItem> list = this.this$0.getWorkoutItems();
                boolean z = list instanceof Collection;
                // An empty workout gives a count of 0, so the first super serie gets the number 1.
                if (z && list.isEmpty()) {
                    i = 0;
                } else {
                    // counts the existing super series to number the new one
                    for (WorkoutItem workoutItem : list) {
                        // The pre-increment doubles as an overflow guard: if the count would wrap
                        // past Integer.MAX_VALUE it turns negative and throwCountOverflow throws.
                        if ((workoutItem instanceof WorkoutSuperSerieItem) && ++i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // With two existing super series the count is 2, so the number formatted into
                // $text is 3; for a text of "Serie %d" the name becomes "Serie 3".
                objArr[0] = new Integer(i + 1);
                String strFormat = String.format(str2, Arrays.copyOf(objArr, 1));
                ArrayList arrayList = new ArrayList();
                // Only selected items that are exercises of type EXERCISE join the new super
                // serie; all other selected items are left out of it.
                Iterator it = items
                        .iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((WorkoutItem) next) instanceof WorkoutExerciseItem
                            && ((WorkoutExerciseItem) next).getType() == WorkoutItemType.EXERCISE) {
                        arrayList.add(next);
                    }
                }

                WorkoutManager workoutItemsKt = this.this$0.getManager();
                List<WorkoutItem> list2 = this.this$0.getWorkoutItems();
                workoutItemsKt.getClass();
                // The new super serie is built from the filtered exercises and the full current
                // list, and the returned list becomes the coroutine value.
                item = WorkoutItemsKt.createSuperSerie(strFormat, arrayList, list2);
            } else {
                item = this.this$0.getWorkoutItems();
            }
        } else if (ordinal != 3) {
            if (ordinal != 5) {
                if (ordinal != 9) {
                    // Any action besides ordinals 0, 3, 5 and 9 leaves the workout as it is.
                    item = this.this$0.getWorkoutItems();
                } else {
                    WorkoutManager workoutItemsKt2 = this.this$0.getManager();
                    List<WorkoutItem> list3 = this.this$0.getWorkoutItems();
                    workoutItemsKt2.getClass();
                    // Removes the selected items from the current list.
                    item = WorkoutItemsKt.removeItems(items, list3);
                }
            } else {
                WorkoutManager workoutItemsKt3 = this.this$0.getManager();
                List<WorkoutItem> list4 = this.this$0.getWorkoutItems();
                StateExercise stateExercise = StateExercise.CANCELED;
                CancellationReasonWorkout cancellationReasonWorkout = this.$cancellationReason;
                workoutItemsKt3.getClass();
                // Marks the selected exercises CANCELED and attaches $cancellationReason.
                item = WorkoutItemsKt.updateExerciseStates(list4, items, stateExercise, cancellationReasonWorkout);
            }
        } else {
            WorkoutManager workoutItemsKt4 = this.this$0.getManager();
            List<WorkoutItem> list5 = this.this$0.getWorkoutItems();
            StateExercise stateExercise2 = StateExercise.COMPLETED;
            workoutItemsKt4.getClass();
            // Marks the selected exercises COMPLETED with no cancellation reason.
            item = WorkoutItemsKt.updateExerciseStates(list5, items, stateExercise2, null);
        }
        return item;
    }
}
