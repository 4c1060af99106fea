/*
 * Removes workout items tied to a given position and returns the resulting list as the coroutine
 * result. invoke creates a copy bound to the continuation and runs invokeSuspend directly, which
 * does not suspend. At that point the current items are read from WorkoutViewModel and passed,
 * with the position, to WorkoutItemsKt.removeItemsWithOrder.
 */
package app.workout4;

import app.workout.WorkoutItemsKt;
import manager.WorkoutManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExerciseByPositionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to removeItemsWithOrder; no range check is made on it here.
     */
    public final int $position;
    public final WorkoutViewModel this$0;

    public ExerciseByPositionEffect(WorkoutViewModel workoutViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$position = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new ExerciseByPositionEffect(this.this$0, this.$position, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fails with ClassCastException if the receiver is not a CoroutineScope.
        return ((ExerciseByPositionEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutManager workoutItemsKt = this.this$0.getManager();
        // A missing manager stops the call here with NullPointerException.
        workoutItemsKt.getClass();
        return WorkoutItemsKt.removeItemsWithOrder(this.$position, this.this$0.getWorkoutItems());
    }
}
