/*
 * Coroutine body that hands a captured super serie, a captured item list and the editor view
 * model's current exercises to WorkoutItemsKt.addExercisesToSuperSerie. create copies the three
 * captured values into a fresh instance bound to a new continuation, and invoke runs that copy's
 * invokeSuspend at once.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.workout.WorkoutItemsKt;
import kotlin.ResultKt;

import java.util.List;

public final class SuperSerieActionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List $item;
    public final WorkoutEditorViewModel this$0;
    public final WorkoutSuperSerieItem $superSerie;

    public SuperSerieActionCoroutine(WorkoutEditorViewModel workoutEditorViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutEditorViewModel;
        this.$superSerie = workoutSuperSerieItem;
        this.$item = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuperSerieActionCoroutine(this.this$0, this.$superSerie, this.$item, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invocation runs on a new instance from create, so the captured values are shared
        // but no coroutine state carries over between runs.
        return ((SuperSerieActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. No suspension point follows, so
        // the body runs in a single step.
        ResultKt.throwOnFailure(obj);
        // exercises is read from the view model when the body runs, not when the coroutine is
        // built, so it reflects any list assigned in between. The helper's return value becomes
        // the coroutine's result.
        return WorkoutItemsKt.addExercisesToSuperSerie(this.$superSerie, this.$item, this.this$0.exercises);
    }
}
