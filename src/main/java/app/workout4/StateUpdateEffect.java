/*
 * Rebuilds the toolbar state from the view model's current screen state, workout items, favorite
 * flag and edit permission, and stores it in the toolbar state holder. invoke builds a copy bound
 * to the continuation and runs invokeSuspend immediately; nothing suspends.
 */
package app.workout4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateUpdateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel this$0;

    public StateUpdateEffect(WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new StateUpdateEffect(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fails with ClassCastException if the receiver is not a CoroutineScope.
        return ((StateUpdateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Every value is read when the body runs, so changes already made to the screen state or
        // items are picked up. The trailing 1987 is passed as it is, and the remaining flags are
        // false.
        this.this$0.getToolbarState().setValue(new StateWorkoutUI(false, false, this.this$0.getScreenState(), this.this$0.getWorkoutItems(), this.this$0.getScreenState().isFavorite, this.this$0.canEditAssignedPlan(), false, false, false, false, 1987));
        return Unit.INSTANCE;
    }
}
