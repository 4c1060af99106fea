/*
 * Opens a dialog for a single super serie by publishing a StateWorkoutIntegrationEvent that wraps
 * SuperSerieOnlyState to the view model's dialog state. invoke builds a copy bound to the
 * continuation and runs invokeSuspend at once. The body stores the value and returns Unit without
 * suspending.
 */
package app.workout4;

import app.workout.model.SuperSerieOnlyState;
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

public final class SuperSerieEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutSuperSerieItem $superSerie;
    public final WorkoutViewModel this$0;

    public SuperSerieEffect(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$superSerie = workoutSuperSerieItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new SuperSerieEffect(this.this$0, this.$superSerie, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fails with ClassCastException if the receiver is not a CoroutineScope.
        return ((SuperSerieEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Differs from the exercise dialogs in ShowExercisesEffect and SuperSerieExerciseEffect:
        // the constant is 16349 and the true flag is the fifth boolean argument rather than the
        // fourth.
        this.this$0.getDialogState().setValue(new StateWorkoutIntegrationEvent(16349, new SuperSerieOnlyState(this.$superSerie), null, false, false, false, false, true, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
