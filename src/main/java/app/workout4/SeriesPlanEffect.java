/*
 * Applies an edited name, rest and series count to the super serie at a given position and returns
 * the resulting workout item list. invoke builds a copy bound to the continuation and runs
 * invokeSuspend straight away. The body reads the values from the ItemEvent and the items from the
 * view model's fields, then hands them to WorkoutItemsKt.updateSuperSerie.
 */
package app.workout4;

import app.workout.ui.ItemEvent;
import app.workout.WorkoutItemsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeriesPlanEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemEvent $seriesPlan;
    /**
     * Identifies which super serie to update; it is passed through without a range check here.
     */
    public final int $superSeriePosition;
    public final WorkoutViewModel this$0;

    public SeriesPlanEffect(WorkoutViewModel workoutViewModel, ItemEvent itemEvent, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$seriesPlan = itemEvent;
        this.$superSeriePosition = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new SeriesPlanEffect(this.this$0, this.$seriesPlan, this.$superSeriePosition, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SeriesPlanEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read straight from the field rather than through getManager; getClass below throws
        // NullPointerException if it is null.
        WorkoutItemsKt workoutItemsKt = this.this$0.manager;
        String str = this.$seriesPlan.name;
        int i = this.$seriesPlan.rest;
        int i2 = this.$seriesPlan.series;
        workoutItemsKt.getClass();
        // The callee takes series before rest, the opposite of the order they are read above;
        // swapping i and i2 would mix up the two values.
        return WorkoutItemsKt.updateSuperSerie(this.$superSeriePosition, str, i2, i, this.this$0.workoutItems);
    }
}
