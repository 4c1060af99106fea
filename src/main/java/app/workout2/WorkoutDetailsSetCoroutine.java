/*
 * Coroutine body that passes the given items through WorkoutItemsKt.renumberItems and stores the
 * result as the details of WorkoutDetailViewModel2's workoutUi. It touches neither uiState nor
 * exercises, so those keep their values until something reads workoutUi again.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.workout.WorkoutItemsKt;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutDetailsSetCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List $items;
    public final WorkoutDetailViewModel2 this$0;

    public WorkoutDetailsSetCoroutine(WorkoutDetailViewModel2 workoutDetailViewModel2, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailViewModel2;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutDetailsSetCoroutine(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((WorkoutDetailsSetCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutUiData workoutUi = this.this$0.workoutUi;
        ArrayList renumberItems = WorkoutItemsKt.renumberItems(this.$items);
        // The result is copied into a fresh ArrayList, so the details set on workoutUi are a
        // separate list from the one renumberItems returned.
        workoutUi.setDetails(new ArrayList<>(renumberItems));
        // Returns Unit, so callers get no list back from this coroutine.
        return Unit.INSTANCE;
    }
}
